package app.logging;

import kotlin.jvm.functions.Function2;

/**
 * Checks and coroutine bridges.
 */
public final class m9_2 {
    private m9_2() {
    }

    /**
     * Throws IllegalStateException with the message when the condition does not hold.
     */
    public static void c(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * A source of the result of the suspending block.
     */
    public static ae.e_2 r(Function2 block) {
        return new ae.e_2(block);
    }

    /** Cancels the job (an if_.n1_2 or a library Job). */
    public static void a(Object job) {
        if (job instanceof if_.n1_2) {
            ((if_.n1_2) job).cancel();
        } else {
            ((kotlinx.coroutines.Job) job).cancel(null);
        }
    }
}
