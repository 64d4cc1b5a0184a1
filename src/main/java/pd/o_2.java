package pd;

import app.disposable.b_2;

/**
 * Runs work on some thread. b(run) schedules run now and returns a handle that cancels it.
 */
public abstract class o_2 {
    public abstract b_2 b(Runnable run);
}
