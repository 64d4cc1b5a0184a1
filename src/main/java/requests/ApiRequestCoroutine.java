package requests;

import api.FeedbackApi;

import app.blocking.LoadAllowListJobKt;
import app.di.AppContextHolder;
import app.di.SingletonCImpl;
import app.logging.EntryPointAccessor;
import app.mylist.MyListNumber;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.SendChannel;

/**
 * The producer block of the feedback stream: run with the stream's producer scope, it sends the
 * allow-list numbers that may be reported and were saved after since (see loadAllowListJob in
 * LoadAllowListJob.kt). They are read from the application's my-list repository; the api the
 * caller gives, which the numbers are later reported through, holds none of them.
 */
public final class ApiRequestCoroutine implements Function2<Object, Object, Object> {
    public final long since;

    /** api is not read here (see above); the last argument is the unused completion of the lambda form. */
    public ApiRequestCoroutine(FeedbackApi api, long since, Object completion) {
        this.since = since;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        SingletonCImpl component = (SingletonCImpl) EntryPointAccessor.get(AppContextHolder.application, SingletonCImpl.class);
        return LoadAllowListJobKt.loadAllowListJob(component.getMyListRepository(), since, (SendChannel<MyListNumber>) scope,
                (Continuation<? super kotlin.Unit>) continuation);
    }
}
