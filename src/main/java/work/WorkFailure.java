package work;

/**
 * Background work failed and should not be retried.
 */
public final class WorkFailure extends WorkResult {
    @Override
    public boolean equals(Object other) {
        return other instanceof WorkFailure;
    }

    @Override
    public int hashCode() {
        return WorkFailure.class.hashCode();
    }

    @Override
    public String toString() {
        return "Failure";
    }
}
