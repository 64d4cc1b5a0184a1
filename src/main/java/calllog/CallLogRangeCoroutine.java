/*
 * Coroutine body that counts call-log rows whose created lies in the half-open range [start, end)
 * and returns the count as a boxed Integer. It loads every matching row and takes the list size,
 * so its cost grows with the range. invoke runs a fresh copy made by create.
 */
package calllog;

import app.callhistory.Builder;

import coroutine.CoroutineScope;

import functions.Function2;

import pe.Continuation;

import suspend.SuspendLambda;

/**
 * Coroutine body that counts the app's call-log entries written from start up to (not including) end (epoch ms).
 */
public final class CallLogRangeCoroutine extends SuspendLambda implements Function2 {
    public final Builder repository;
    public final long start;
    public final long end;

    public CallLogRangeCoroutine(Builder repository, long start, long end, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CallLogRangeCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(stdlib.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CallLogRangeCoroutine(repository, start, end, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (result instanceof kotlin.Result.Failure) {
            Throwable error = ((kotlin.Result.Failure) result).exception;
            // A failed resume result is rethrown; a checked exception is wrapped in a
            // RuntimeException first.
            throw error instanceof RuntimeException ? (RuntimeException) error : new RuntimeException(error);
        }
        // For example, start=1000 and end=2000 count rows created at 1000 through 1999.
        return Integer.valueOf(CallLogTable.createdBetween(repository, start, end).size());
    }
}
