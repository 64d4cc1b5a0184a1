// Stand-in for the data transport's forced sender (obfuscated name): h is the transport to flush.
package e7;

public class c_2 {
    public final i3.q_2 h;

    public c_2(i3.q_2 transport) {
        this.h = transport;
    }
}
