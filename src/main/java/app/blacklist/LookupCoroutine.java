/*
 * Runs a blacklist check as a suspend lambda. invoke builds a fresh instance through create and
 * runs its body at once. The body wraps the number in a PhoneEntry, asks the blacklist, and
 * returns the entry found or that new entry.
 */
package app.blacklist;

import app.number.PhoneEntry;
import app.number.PhoneNumber;

import coroutine.CoroutineScope;

import functions.Function2;

import pe.Continuation;

import suspend.SuspendLambda;

/**
 * Coroutine body that checks a number against the blacklist and gives the entry found, or the
 * bare entry of the number when it is not listed.
 */
public final class LookupCoroutine extends SuspendLambda implements Function2 {
    public final BlacklistManager blacklist;
    public final PhoneNumber number;

    public LookupCoroutine(BlacklistManager blacklist, PhoneNumber number, Continuation completion) {
        super(2, completion);
        this.blacklist = blacklist;
        this.number = number;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LookupCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(stdlib.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LookupCoroutine(blacklist, number, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resumption result is rethrown before any lookup, with checked exceptions
        // wrapped in RuntimeException.
        if (result instanceof kotlin.Result.Failure) {
            Throwable error = ((kotlin.Result.Failure) result).exception;
            throw error instanceof RuntimeException ? (RuntimeException) error : new RuntimeException(error);
        }
        PhoneEntry entry = new PhoneEntry(number);
        // When the check yields null the number is not listed, and the entry built above is
        // returned instead, so the caller always gets a non-null entry.
        PhoneEntry found = blacklist.checkNumber(entry).blockingGet();
        return found != null ? found : entry;
    }
}
