package handlers;

import androidx.work.ListenableWorker;

import androidutil.CompatUtils;

import io.reactivex.rxjava3.functions.Action;

import java.util.concurrent.Callable;

/**
 * Completion step of a background chain: as an action it logs that the step identified by kind
 * finished; as a callable it yields the successful work result.
 */
public final class ResultHandler implements Action, Callable<Object> {
    public final int kind;

    public ResultHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        CompatUtils.logDebug("background step " + kind + " completed");
    }

    @Override
    public Object call() {
        run();
        return ListenableWorker.Result.success();
    }
}
