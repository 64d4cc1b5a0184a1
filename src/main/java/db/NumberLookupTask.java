/*
 * Coroutine body that runs the repository's cached-name lookup for one number. invoke builds a
 * fresh copy through create and runs it at once. The lookup has no suspension point, so it
 * finishes in that one step.
 */
package db;

import app.number.PhoneNumber;

import coroutine.CoroutineScope;

import functions.Function2;

import pe.Continuation;

import suspend.SuspendLambda;

/**
 * Coroutine body that gives the name known for a number, or null when none is known.
 */
public final class NumberLookupTask extends SuspendLambda implements Function2 {
    public final NumberLookupRepository repository;
    public final PhoneNumber number;

    public NumberLookupTask(NumberLookupRepository repository, PhoneNumber number, Continuation completion) {
        // Arity 2 matches Function2's two arguments, the scope and the continuation.
        super(2, completion);
        this.repository = repository;
        this.number = number;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((NumberLookupTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(stdlib.Unit.INSTANCE);
    }

    /**
     * The value argument is ignored; the copy takes this task's repository and number.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new NumberLookupTask(repository, number, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume rethrows its exception, wrapping a checked one in a RuntimeException.
        if (result instanceof kotlin.Result.Failure) {
            Throwable error = ((kotlin.Result.Failure) result).exception;
            throw error instanceof RuntimeException ? (RuntimeException) error : new RuntimeException(error);
        }
        return repository.lookupName(number);
    }
}
