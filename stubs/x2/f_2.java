// Stand-in for Play Billing's BillingResult (obfuscated name): a response code and message.
package x2;

/** The outcome of a billing call: a is the response code (0 OK), b the debug message. */
public final class f_2 {
    public final int a;
    public final String b;

    public f_2(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.b = debugMessage == null ? "" : debugMessage;
    }

    @Override
    public String toString() {
        return "Response Code: " + a + ", Debug Message: " + b;
    }
}
