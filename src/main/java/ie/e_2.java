package ie;

import pd.o_2;

/**
 * Shared schedulers; b runs blocking work on the IO pool.
 */
public final class e_2 {
    public static final o_2 b = app.schedulers.IoScheduler.INSTANCE;

    private e_2() {
    }
}
