/*
 * Opens a FileReader on a fixed file as a two-argument suspendable lambda that can run inside a
 * coroutine scope. invoke uses create to build a fresh copy bound to the given continuation, then
 * runs its body at once with Unit. The body returns the new reader or rethrows any failure
 * unchecked.
 */
package app.blacklist;

import pe.Continuation;

import coroutine.CoroutineScope;

import functions.Function2;

import suspension.CoroutineSingletons;

import java.io.File;
import java.io.FileReader;

import stdlib.Unit;

import suspend.SuspendLambda;

import app.logging.AppUtils;

public final class FileReaderOpener extends SuspendLambda implements Function2 {
    public final File file;

    public FileReaderOpener(File file, Continuation continuation) {
        super(2, continuation);
        this.file = file;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FileReaderOpener) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FileReaderOpener(this.file, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            AppUtils.throwOnFailure(obj);
            // A missing or unreadable file makes FileReader throw FileNotFoundException, which
            // sneakyThrow passes on as is, without wrapping it.
            return new FileReader(this.file);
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
