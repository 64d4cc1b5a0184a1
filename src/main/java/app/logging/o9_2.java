package app.logging;

/**
 * Shared callbacks: b does nothing and is used where a completion needs no handling; e lets
 * every error pass.
 */
public final class o9_2 {
    public static final Runnable b = new Runnable() {
        @Override
        public void run() {
        }

        @Override
        public String toString() {
            return "EmptyAction";
        }
    };

    /** An error filter that lets every error pass. */
    public static final f9.g_2 e = error -> true;

    private o9_2() {
    }
}
