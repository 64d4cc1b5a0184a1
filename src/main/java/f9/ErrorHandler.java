package f9;

/**
 * Receives a failure of a background step and logs it.
 */
public class ErrorHandler extends app.functions.ErrorHandler {
    public ErrorHandler(int kind, Object tag) {
        super(kind, tag);
    }
}
