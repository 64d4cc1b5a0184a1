// Stand-in for a callback-to-future completer (obfuscated name): w is the future it completes.
package s9;

public class b_2 {
    public final Object w;

    public b_2(Object future) {
        this.w = future;
    }
}
