package functions;

/**
 * A test on a value, chosen by kind: kind 12 passes only Boolean.TRUE; any other kind passes
 * every non-null value.
 */
public final class CallbackFunction {
    public final int kind;

    public CallbackFunction(int kind) {
        this.kind = kind;
    }

    public boolean test(Object value) {
        if (kind == 12) {
            return Boolean.TRUE.equals(value);
        }
        return value != null;
    }
}
