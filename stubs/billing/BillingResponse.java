// Stand-in for Play Billing's BillingResult: a response code and its debug message.
package billing;

/** The outcome of a billing call: responseCode 0 is OK; debugMessage explains the others. */
public final class BillingResponse {
    public final int responseCode;
    public final String debugMessage;

    public BillingResponse(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage == null ? "" : debugMessage;
    }

    @Override
    public String toString() {
        return "Response Code: " + responseCode + ", Debug Message: " + debugMessage;
    }
}
