/*
 * Creates one shared wrapper of the RxJava main-thread scheduler on the first call and returns
 * that same wrapper on every later call.
 */
package rxandroid;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rx.Scheduler;

/**
 * The scheduler that runs work on Android's main thread.
 */
public final class MainThreadSchedulers {
    private static Scheduler mainThread;

    private MainThreadSchedulers() {
    }

    public static synchronized Scheduler mainThread() {
        // Because the method is synchronized, concurrent first calls cannot build two wrappers.
        if (mainThread == null) {
            mainThread = new Scheduler(AndroidSchedulers.mainThread());
        }
        return mainThread;
    }
}
