package app.logging;

/**
 * Shared callbacks: b does nothing and is used where a completion needs no handling.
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

    private o9_2() {
    }
}
