package callables;

import app.messaging.CompositeHelper;

import config.ConfigFetcher;
import config.ConfigUpdate;

import java.util.concurrent.Callable;

import tasks.SuccessListener;

/**
 * Work handed to an executor; kind picks what it does. Kind 2 (as a Callable) fetches the
 * template of a config update with the fetcher in target. Kind 15 (as a Runnable) hands a
 * rollouts state to the realtime channel of the CompositeHelper in target, which receives it as
 * a SuccessListener.
 */
public final class TaskRunnable implements Runnable, Callable<Object> {
    public final Object target;
    public final int kind;
    public final Object payload;

    public TaskRunnable(Object target, int kind, Object payload) {
        this.target = target;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 2:
                return ((ConfigFetcher) target).fetch((ConfigUpdate) payload);
            default:
                run();
                return null;
        }
    }

    @Override
    public void run() {
        switch (kind) {
            case 15:
                ((SuccessListener) ((CompositeHelper) target).primary).accept(payload);
                return;
            default:
                call();
                return;
        }
    }
}
