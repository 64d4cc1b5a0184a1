// Stand-in for Firebase Performance's transport manager (obfuscated name): c(metric, state) sends one event; this stand-in sends nothing.
package u8;

public class f_2 {
    public void c(Object metric, Object appState) {
    }
}
