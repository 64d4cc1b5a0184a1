// Stand-in for Firebase Remote Config's server exception (obfuscated name).
package y8;

/** The config server answered with an error: its HTTP status and message. */
public class f_2 extends Exception {
    public final int httpStatusCode;
    public final int code;

    public f_2(int httpStatusCode, String message, int code) {
        super(message);
        this.httpStatusCode = httpStatusCode;
        this.code = code;
    }
}
