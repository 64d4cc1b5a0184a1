// Stand-in for Room's multi-instance invalidation client (obfuscated name): b is the invalidation tracker it notifies.
package x1;

public class t_2 {
    public final o_2 b;

    public t_2(o_2 tracker) {
        this.b = tracker;
    }
}
