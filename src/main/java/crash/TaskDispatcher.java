package crash;

import java.util.ArrayList;
import java.util.List;

import collection.CollectionToken;
import tasks.PendingTask;

/**
 * Queues report tasks by token; each dispatch gives a task that completes when the token is
 * handled.
 */
public final class TaskDispatcher {
    public final List<CollectionToken> queue = new ArrayList<CollectionToken>();
    public final List<PendingTask> waiting = new ArrayList<PendingTask>();

    /** Queues the token and returns the task that completes with it once handled. */
    public static PendingTask dispatch(TaskDispatcher dispatcher, CollectionToken token) {
        if (token == null) {
            throw new NullPointerException("token");
        }
        PendingTask task = new PendingTask();
        synchronized (dispatcher) {
            dispatcher.queue.add(token);
            dispatcher.waiting.add(task);
        }
        return task;
    }

    /** Marks every queued token handled, completing their tasks in order. */
    public void drain() {
        List<CollectionToken> tokens;
        List<PendingTask> tasks;
        synchronized (this) {
            tokens = new ArrayList<CollectionToken>(queue);
            tasks = new ArrayList<PendingTask>(waiting);
            queue.clear();
            waiting.clear();
        }
        for (int i = 0; i < tasks.size(); i++) {
            tasks.get(i).submit(tokens.get(i));
        }
    }
}
