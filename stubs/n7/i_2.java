// Stand-in for Firebase Realtime Database's Repo: one database with its clock and run loop; lets the app's code run here.
package n7;

/**
 * One database: a says which, b is its clock, h its context (whose run loop performs writes).
 */
public final class i_2 {
    public final m_2 a;
    public final n_2 b = new n_2();
    public final d_2 h;

    public i_2(m_2 info, d_2 context) {
        this.a = info;
        this.h = context;
    }
}
