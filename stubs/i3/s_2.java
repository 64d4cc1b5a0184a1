// Stand-in for the data transport's runtime (obfuscated name): a() is the instance, d its uploader, which a(context, attempt) asks to send the context's pending events.
package i3;

public final class s_2 {
    private static final s_2 INSTANCE = new s_2();

    public final Uploader d = new Uploader();

    public static s_2 a() {
        return INSTANCE;
    }

    public static final class Uploader {
        /** Nothing is stored in this stand-in, so there is nothing to upload. */
        public void a(i_2 context, int attempt) {
        }
    }
}
