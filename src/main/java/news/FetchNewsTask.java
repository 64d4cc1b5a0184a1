package news;

import app.news.NewsItemDao;
import app.news.NewsItemQueryCallable;

import core.Encoder;

import functions.Function2;
import pe.Continuation;
import suspend.SuspendLambda;

import x1.e0_2;

/**
 * Suspend block of the news list screen: reads the news items kept in the local store (the
 * controller's NewsItemDao), newest first, as a list that the screen's source emits one by one.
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
        e0_2 query = e0_2.a(0, "SELECT * FROM news_item ORDER BY create_date DESC");
        // Index 0 returns every row as a list.
        return new NewsItemQueryCallable(dao, query, 0).call();
    }
}
