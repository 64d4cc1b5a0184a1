/*
 * Coroutine body that inserts one CallLogEntry through CallLogTable.insert with the repository and
 * returns the row id as a Long. invoke builds a fresh copy bound to the given completion and runs
 * its body at once with Unit. The scope argument is cast but not kept.
 */
package tasks;

import app.callhistory.Builder;

import calllog.CallLogTable;

import calls.data.CallLogEntry;

import coroutine.CoroutineScope;

import functions.Function2;

import pe.Continuation;

import suspend.SuspendLambda;

/**
 * Coroutine body that saves one call-log entry in the app's call_log table and gives its row id.
 */
public final class CallLogTask extends SuspendLambda implements Function2 {
    public final Builder repository;
    public final CallLogEntry entry;

    public CallLogTask(Builder repository, CallLogEntry entry, Continuation completion) {
        // Arity 2 matches the two arguments of invoke: scope and completion.
        super(2, completion);
        this.repository = repository;
        this.entry = entry;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // A scope of any other type fails the cast with ClassCastException; create ignores the
        // value it is given.
        return ((CallLogTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(stdlib.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CallLogTask(repository, entry, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result is rethrown, with checked throwables wrapped in RuntimeException
        // because invokeSuspend declares none.
        if (result instanceof kotlin.Result.Failure) {
            Throwable error = ((kotlin.Result.Failure) result).exception;
            throw error instanceof RuntimeException ? (RuntimeException) error : new RuntimeException(error);
        }
        // The insert runs on whichever thread resumes this body; nothing here changes the thread.
        return Long.valueOf(CallLogTable.insert(repository, entry));
    }
}
