package app.blocking;

import app.holder.AppHolder;
import app.mylist.MyListNumber;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.SendChannel;

/**
 * The producer block of the deny-list stream: run with the stream's producer scope, it sends the
 * list entries saved after timeLimit (see loadDenyListJob in LoadDenyListJob.kt).
 */
public final class LoadDenyListJob implements Function2<Object, Object, Object> {
    public final AppHolder holder;
    public final long timeLimit;

    /** completion is the coroutine's own continuation; a block made for a stream takes null. */
    public LoadDenyListJob(AppHolder holder, long timeLimit, Continuation<?> completion) {
        if (holder == null) {
            throw new NullPointerException("holder");
        }
        this.holder = holder;
        this.timeLimit = timeLimit;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        return LoadDenyListJobKt.loadDenyListJob(holder, timeLimit, (SendChannel<MyListNumber>) scope, (Continuation<? super kotlin.Unit>) continuation);
    }
}
