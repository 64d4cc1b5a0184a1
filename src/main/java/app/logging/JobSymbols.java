/*
 * Distinct marker objects that a job's completion returns to signal what happened; callers compare
 * them by identity, and toString only aids debugging.
 */
package app.logging;

/** Markers returned by a job state's tryComplete to say what happened. */
public final class JobSymbols {
    public static final Object ALREADY_COMPLETING = new Symbol("COMPLETING_ALREADY");
    public static final Object WAITING_CHILDREN = new Symbol("COMPLETING_WAITING_CHILDREN");
    public static final Object RETRY = new Symbol("COMPLETING_RETRY");

    private JobSymbols() {
    }

    /**
     * Each instance is unique, so no ordinary value equals a marker.
     */
    private static final class Symbol {
        private final String name;

        Symbol(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return "<" + name + ">";
        }
    }
}
