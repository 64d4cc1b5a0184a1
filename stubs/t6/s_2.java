// Stand-in for Firebase components' optional provider (obfuscated name): a is the handler waiting for the provider, b the provider once set (d until then).
package t6;

public class s_2 {
    public static final e8.c_2 d = new e8.c_2() {
        @Override
        public Object get() {
            return null;
        }
    };

    public e8.a_2 a;
    public volatile e8.c_2 b = d;

    public s_2(e8.a_2 handler) {
        this.a = handler;
    }
}
