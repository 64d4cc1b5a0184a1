// Stand-in for Room's observer wrapper (obfuscated name): an observer with the table ids it watches.
package x1;

public class n_2 {
    public final q_2 a;
    public final int[] b;

    public n_2(q_2 observer, int[] tableIds) {
        this.a = observer;
        this.b = tableIds;
    }
}
