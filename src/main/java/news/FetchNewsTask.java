package news;

import app.news.NewsItemDao;
import app.news.NewsItemQueryCallable;

import core.Encoder;

import functions.Function2;
import pe.Continuation;
import suspend.SuspendLambda;

import x1.e0_2;

/**
 * Suspend block of the news list screen: reads the newest news item kept in the local store
 * (the controller's NewsItemDao). With no item the result is null, which the single reports as
 * an error.
 */
public final class FetchNewsTask extends SuspendLambda implements Function2 {
    public final Encoder controller;

    public FetchNewsTask(Encoder controller, Continuation completion) {
        super(2, completion);
        this.controller = controller;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((FetchNewsTask) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new FetchNewsTask(controller, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        NewsItemDao dao = (NewsItemDao) controller.source;
        e0_2 query = e0_2.a(0, "SELECT * FROM news_item ORDER BY create_date DESC LIMIT 1");
        // Index 1 returns only the first row, or null.
        return new NewsItemQueryCallable(dao, query, 1).call();
    }
}
