package news;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body of the news worker: fetches the news published since the last fetch through
 * the news manager. It runs on the thread that starts it (the worker's I/O thread); a failed
 * fetch ends the coroutine with that error.
 */
public final class NewsFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NewsManager newsManager;

    public NewsFetchCoroutine(NewsManager newsManager, Continuation completion) {
        super(2, completion);
        this.newsManager = newsManager;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new NewsFetchCoroutine(newsManager, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((NewsFetchCoroutine) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        try {
            newsManager.refresh();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return Unit.INSTANCE;
    }
}
