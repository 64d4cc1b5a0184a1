// Stand-in for Play Billing's BillingResult as purchase updates carry it: a response code and its debug message.
package purchases;

/** The outcome of a purchase flow: responseCode 0 is OK; debugMessage explains the others. */
public final class PurchaseResponse {
    public final int responseCode;
    public final String debugMessage;

    public PurchaseResponse(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage == null ? "" : debugMessage;
    }

    @Override
    public String toString() {
        return "Response Code: " + responseCode + ", Debug Message: " + debugMessage;
    }
}
