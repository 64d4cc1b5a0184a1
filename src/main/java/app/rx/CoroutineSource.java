/*
 * Adapts a suspend block to the app's single-value source type through kotlinx-coroutines'
 * rxSingle bridge for RxJava 2. c starts the block in a new coroutine and forwards the RxJava 2
 * subscription, value and error to the app's observer.
 */
package app.rx;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.rx2.RxSingleKt;

import app.disposable.b_2;
import pd.p_2;
import pd.r;

/**
 * A single value computed by a suspend block. Each subscription runs the block once; disposing
 * cancels it.
 */
public final class CoroutineSource extends p_2 {
    public final Function2<? super CoroutineScope, ? super Continuation<? super Object>, ? extends Object> block;

    public CoroutineSource(Function2<? super CoroutineScope, ? super Continuation<? super Object>, ? extends Object> block) {
        if (block == null) {
            throw new NullPointerException("block");
        }
        this.block = block;
    }

    @Override
    public void c(final r observer) {
        // EmptyCoroutineContext supplies no dispatcher, so rxSingle runs the block on
        // Dispatchers.Default.
        RxSingleKt.rxSingle(EmptyCoroutineContext.INSTANCE, block).subscribe(new SingleObserver<Object>() {
            @Override
            public void onSubscribe(final Disposable disposable) {
                // The wrapper's e disposes the RxJava 2 subscription, which cancels the running
                // coroutine.
                observer.b(new b_2() {
                    @Override
                    public void e() {
                        disposable.dispose();
                    }
                });
            }

            @Override
            public void onSuccess(Object value) {
                observer.d(value);
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
            }
        });
    }
}
