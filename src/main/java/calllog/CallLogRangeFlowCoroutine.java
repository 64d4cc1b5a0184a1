package calllog;

import app.callhistory.Builder;

import calls.data.CallLogEntry;

import functions.Function2;

import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.SendChannel;

import pe.Continuation;

import suspend.SuspendLambda;

/**
 * Producer body of a stream of the app's call-log entries written from start up to (not
 * including) end (epoch ms), oldest first. The receiver is the producer's channel; each entry is
 * sent in turn, waiting while the consumer is behind.
 */
public final class CallLogRangeFlowCoroutine extends SuspendLambda implements Function2 {
    public final Builder repository;
    public final long start;
    public final long end;
    private Object channel;

    public CallLogRangeFlowCoroutine(Builder repository, long start, long end, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Run as a channel flow's block, completion is a kotlinx continuation rather than the
        // app's; the body never suspends (it sends blocking), so it is not kept then.
        Continuation continuation = completion instanceof Continuation ? (Continuation) completion : null;
        return ((CallLogRangeFlowCoroutine) create(scope, continuation)).invokeSuspend(stdlib.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        CallLogRangeFlowCoroutine copy = new CallLogRangeFlowCoroutine(repository, start, end, completion);
        copy.channel = value;
        return copy;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (result instanceof kotlin.Result.Failure) {
            Throwable error = ((kotlin.Result.Failure) result).exception;
            throw error instanceof RuntimeException ? (RuntimeException) error : new RuntimeException(error);
        }
        SendChannel producer = (SendChannel) channel;
        for (CallLogEntry entry : CallLogTable.createdBetween(repository, start, end)) {
            ChannelsKt.sendBlocking(producer, entry);
        }
        return kotlin.Unit.INSTANCE;
    }
}
