/*
 * A Callable that does no work and answers every call with the work success result.
 */
package app.feedback;

import java.util.concurrent.Callable;

import androidx.work.ListenableWorker;

public final class UnitCallable implements Callable {
    @Override
    public final Object call() {
        return ListenableWorker.Result.success();
    }
}
