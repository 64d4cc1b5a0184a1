// Stand-in for Play's request-finished listener (obfuscated name): when a request's task finishes, it leaves the connection's pending list.
package z3;

public final class n0_2 implements a5.e_2 {
    public final f6.j_2 connection;
    public final a5.k_2 source;

    public n0_2(f6.j_2 connection, a5.k_2 source) {
        this.connection = connection;
        this.source = source;
    }

    @Override
    public void a(a5.j_2 task) {
        synchronized (connection.f) {
            connection.e.remove(source);
        }
    }
}
