package app.logging;

import if_.n1_2;

import io.reactivex.rxjava3.core.Completable;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Starts coroutine blocks (suspend lambdas taking a scope) from Java code.
 */
public final class s0_2 {
    private s0_2() {
    }

    /** Runs the block to its end on the calling thread and returns its result. */
    public static Object r(Object block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) block);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    /**
     * Launches the block in the scope. Bit 1 of defaults means "no context given" (the scope's own
     * is used); otherwise context is added to it.
     */
    public static n1_2 o(Object scope, Object context, Object block, int defaults) {
        CoroutineContext coroutineContext = (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : (CoroutineContext) context;
        return new n1_2(BuildersKt.launch((CoroutineScope) scope, coroutineContext, CoroutineStart.DEFAULT, (Function2) block));
    }

    /** A Completable that runs the block on the subscribing thread each time it is subscribed. */
    public static Completable s(Object block) {
        return Completable.fromAction(() -> r(block));
    }
}
