package le;

/**
 * Thrown where a value that must not be null was null.
 */
public final class b_2 extends NullPointerException {
    public b_2() {
        super();
    }

    public b_2(String message) {
        super(message);
    }
}
