// Stand-in for Firebase Realtime Database's ParsedUrl: a database URL split into the database and a path; lets the app's code run here.
package q7;

/**
 * a is the database the URL names, b the path within it.
 */
public final class g_2 {
    public final n7.m_2 a;
    public final n7.e_2 b;

    public g_2(n7.m_2 info, n7.e_2 path) {
        this.a = info;
        this.b = path;
    }
}
