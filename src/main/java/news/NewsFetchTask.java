/*
 * Suspend block that runs NewsManager.refresh once. invoke makes a fresh copy bound to the
 * completion through create and runs its body at once, ignoring the scope argument.
 */
package news;

import functions.Function2;
import pe.Continuation;
import suspend.SuspendLambda;

/**
 * Suspend block that refreshes the news once. create binds a fresh copy to a completion.
 */
public final class NewsFetchTask extends SuspendLambda implements Function2 {
    public final NewsManager manager;

    public NewsFetchTask(NewsManager manager, Continuation completion) {
        super(2, completion);
        this.manager = manager;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((NewsFetchTask) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new NewsFetchTask(manager, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows when the block is resumed with a failure, so refresh is not called.
        kotlin.ResultKt.throwOnFailure(result);
        try {
            manager.refresh();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            // Wraps a checked exception from refresh in IllegalStateException and keeps it as the
            // cause. Runtime exceptions are rethrown unchanged.
            throw new IllegalStateException("news fetch failed", e);
        }
        return kotlin.Unit.INSTANCE;
    }
}
