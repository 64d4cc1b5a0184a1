package app.logging;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.rx.CoroutineSource;

/**
 * Bridges suspend blocks to single-value sources.
 */
public final class RxCoroutines {
    private RxCoroutines() {
    }

    /** A source whose value is the block's result. */
    public static CoroutineSource fromSuspend(Function2<? super CoroutineScope, ? super Continuation<? super Object>, ? extends Object> block) {
        return new CoroutineSource(block);
    }
}
