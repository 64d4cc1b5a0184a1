// Stand-in for the data transport's TransportImpl (obfuscated name): a is its transport context.
package i3;

public class q_2 {
    public final i_2 a;

    public q_2(i_2 context) {
        this.a = context;
    }
}
