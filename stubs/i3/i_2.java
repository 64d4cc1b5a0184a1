// Stand-in for the data transport's transport context (obfuscated name): a backend name with a priority.
package i3;

public class i_2 {
    public final String a;
    public final f3.d_2 b;

    public i_2(String backend, f3.d_2 priority) {
        this.a = backend;
        this.b = priority;
    }

    /** The same backend with another priority. */
    public i_2 c(f3.d_2 priority) {
        return new i_2(a, priority);
    }
}
