// Stand-in for Play's service request (obfuscated name): with no review service to bind to, running it fails its task.
package f6;

public final class h_2 implements Runnable {
    public final Object owner;
    public final a5.k_2 source;
    public final Object next;
    public final int kind;

    public h_2(Object owner, a5.k_2 source, Object next, int kind) {
        this.owner = owner;
        this.source = source;
        this.next = next;
        this.kind = kind;
    }

    @Override
    public void run() {
        source.a(new y3.k_2());
    }
}
