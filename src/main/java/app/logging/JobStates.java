package app.logging;

import coroutinecore.CoroutineJobImpl;

/** Markers and helpers for the states a job moves through. */
public final class JobStates {
    /** Returned while a job still waits for its children to finish. */
    public static final Object WAITING_CHILDREN = new Object() {
        @Override
        public String toString() {
            return "COMPLETING_WAITING_CHILDREN";
        }
    };

    /** Marks a state value that itself was a state marker, so it is kept apart from them. */
    public static final class IncompleteStateBox {
        public final Object state;

        public IncompleteStateBox(Object state) {
            this.state = state;
        }
    }

    private JobStates() {
    }

    /** The plain value of a final state; a boxed one is unwrapped. */
    public static Object unbox(Object state) {
        if (state instanceof IncompleteStateBox) {
            return ((IncompleteStateBox) state).state;
        }
        if (state == CoroutineJobImpl.COMPLETING_ALREADY) {
            throw new IllegalStateException("Job has already completed");
        }
        return state;
    }
}
