/*
 * Coroutine body that reads every call-log row created at or after since, with no upper bound in
 * practice, and returns them as the coroutine's result. It never suspends, so the list comes
 * straight back from invokeSuspend. invoke runs a fresh copy made by create.
 */
package calllog;

import app.callhistory.Builder;

import coroutine.CoroutineScope;

import functions.Function2;

import pe.Continuation;

import suspend.SuspendLambda;

/**
 * Coroutine body that reads the app's call-log entries written at or after since (epoch ms), oldest first, as a List.
 */
public final class CallLogCoroutine extends SuspendLambda implements Function2 {
    public final Builder repository;
    public final long since;

    public CallLogCoroutine(Builder repository, long since, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.since = since;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke builds a new instance bound to the given completion, so one lambda object
        // can be started many times.
        return ((CallLogCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(stdlib.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CallLogCoroutine(repository, since, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (result instanceof kotlin.Result.Failure) {
            Throwable error = ((kotlin.Result.Failure) result).exception;
            // A failed resume result is rethrown; a checked exception is wrapped in a
            // RuntimeException first.
            throw error instanceof RuntimeException ? (RuntimeException) error : new RuntimeException(error);
        }
        return CallLogTable.createdBetween(repository, since, Long.MAX_VALUE);
    }
}
