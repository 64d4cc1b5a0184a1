/*
 * Models three outcomes as value-like objects: each factory call makes a new instance, but equals
 * compares only the class, so any two successes are equal and a success never equals a retry.
 */
package work;

/**
 * Outcome of a piece of background work: success, retry or failure (WorkFailure).
 */
public abstract class WorkResult {
    protected WorkResult() {
    }

    public static WorkResult success() {
        return new Success();
    }

    public static WorkResult retry() {
        return new Retry();
    }

    public static WorkResult failure() {
        return new WorkFailure();
    }

    public static final class Success extends WorkResult {
        @Override
        public boolean equals(Object other) {
            return other instanceof Success;
        }

        @Override
        public int hashCode() {
            // Hashing by class keeps hashCode consistent with the class-only equals, so every
            // Success shares one hash.
            return Success.class.hashCode();
        }

        @Override
        public String toString() {
            return "Success";
        }
    }

    public static final class Retry extends WorkResult {
        @Override
        public boolean equals(Object other) {
            return other instanceof Retry;
        }

        @Override
        public int hashCode() {
            // Retry follows the same rule as Success, so every Retry shares one hash and one
            // printed name.
            return Retry.class.hashCode();
        }

        @Override
        public String toString() {
            return "Retry";
        }
    }
}
