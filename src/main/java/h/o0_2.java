package h;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import app.runtime.TaskRunner;

/**
 * Runs tasks one at a time, in order, on another executor. a() starts the next queued task;
 * each task calls it when it ends.
 */
public final class o0_2 implements Executor {
    public final Executor executor;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private Runnable active;

    public o0_2(Executor executor) {
        if (executor == null) {
            throw new NullPointerException("executor");
        }
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable command) {
        tasks.add(new TaskRunner(this, 1, command));
        if (active == null) {
            a();
        }
    }

    /** Starts the next queued task, if there is one. */
    public synchronized void a() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
