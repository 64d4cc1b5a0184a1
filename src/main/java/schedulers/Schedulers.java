package schedulers;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The reactive schedulers the screens deliver results on.
 */
public final class Schedulers {
    private Schedulers() {
    }

    /** Android's main thread. */
    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }

    /** The same as mainThread(). */
    public static Scheduler main() {
        return mainThread();
    }

    /** The pool for blocking work. */
    public static Scheduler io() {
        return io.reactivex.schedulers.Schedulers.io();
    }
}
