package app.blocking;

import app.holder.AppHolder;
import app.mylist.MyListNumber;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.SendChannel;

/**
 * The producer block of the unwanted-list stream: run with the stream's producer scope, it sends the
 * list entries saved after timeLimit (see loadUnwantedListJob in LoadUnwantedListJob.kt).
 */
public final class LoadUnwantedListJob implements Function2<Object, Object, Object> {
    public final AppHolder holder;
    public final long timeLimit;

    /** completion is the coroutine's own continuation; a block made for a stream takes null. */
    public LoadUnwantedListJob(AppHolder holder, long timeLimit, Continuation<?> completion) {
        if (holder == null) {
            throw new NullPointerException("holder");
        }
        this.holder = holder;
        this.timeLimit = timeLimit;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        return LoadUnwantedListJobKt.loadUnwantedListJob(holder, timeLimit, (SendChannel<MyListNumber>) scope, (Continuation<? super kotlin.Unit>) continuation);
    }
}
