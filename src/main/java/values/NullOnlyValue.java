package values;

/** A type with no instances: a value of it can only be null. */
public final class NullOnlyValue {
    private NullOnlyValue() {
    }
}
