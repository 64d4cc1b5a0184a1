/*
 * Closes a given BufferedReader as a two-argument suspendable lambda that can run inside a
 * coroutine scope. invoke uses create to make a copy bound to the supplied continuation, runs the
 * body, and returns Unit. Any IOException from close is rethrown unchecked by sneakyThrow rather
 * than wrapped.
 */
package app.blacklist;

import pe.Continuation;

import coroutine.CoroutineScope;

import functions.Function2;

import suspension.CoroutineSingletons;

import java.io.BufferedReader;

import stdlib.Unit;

import suspend.SuspendLambda;

import app.logging.AppUtils;

public final class ReaderCloser extends SuspendLambda implements Function2 {
    public final BufferedReader reader;

    public ReaderCloser(BufferedReader bufferedReader, Continuation continuation) {
        super(2, continuation);
        this.reader = bufferedReader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReaderCloser readerCloser = (ReaderCloser) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body's return value is discarded, so callers of invoke get Unit whatever the body
        // returns.
        readerCloser.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReaderCloser(this.reader, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            AppUtils.throwOnFailure(obj);
            this.reader.close();
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
