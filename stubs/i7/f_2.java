// Stand-in for FirebaseDatabase: one database of a Firebase app (a which, b its context, c its repo once used); lets the app's code run here.
package i7;

/**
 * The entry point of one database. c stays null until first use; callers make it under this
 * instance's lock with n7.k_2.a(b, a).
 */
public class f_2 {
    public final n7.m_2 a;
    public final n7.d_2 b;
    public n7.i_2 c;

    public f_2(n7.m_2 info, n7.d_2 context) {
        this.a = info;
        this.b = context;
    }
}
