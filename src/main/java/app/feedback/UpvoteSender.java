package app.feedback;

import com.melrovik.tobilaphone.core.network.old_server.model.YellowUpvoteRequest;

import coroutine.CoroutineScope;

import functions.Function2;

import pe.Continuation;

import suspend.SuspendLambda;

/**
 * Coroutine body that sends one yellow-page upvote and gives the server's answer. It suspends
 * while the request is in flight and resumes with the answer.
 */
public final class UpvoteSender extends SuspendLambda implements Function2 {
    public final ApiDependencies dependencies;
    public final YellowUpvoteRequest request;
    private int label;

    public UpvoteSender(ApiDependencies dependencies, YellowUpvoteRequest request, Continuation completion) {
        super(2, completion);
        this.dependencies = dependencies;
        this.request = request;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UpvoteSender) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(stdlib.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new UpvoteSender(dependencies, request, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (result instanceof kotlin.Result.Failure) {
            Throwable error = ((kotlin.Result.Failure) result).exception;
            throw error instanceof RuntimeException ? (RuntimeException) error : new RuntimeException(error);
        }
        if (label == 0) {
            label = 1;
            // COROUTINE_SUSPENDED while the request is in flight, else the answer itself.
            return new YellowUpvoteSender(dependencies, request).send(this);
        }
        // Resumed with the answer of the suspended send.
        return result;
    }
}
