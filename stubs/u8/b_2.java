// Stand-in for Firebase Performance's pending event (obfuscated name): a the metric, b the app state.
package u8;

public class b_2 {
    public final Object a;
    public final Object b;

    public b_2(Object metric, Object appState) {
        this.a = metric;
        this.b = appState;
    }
}
