package yd;

import app.disposable.b_2;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.rx2.RxSingleKt;

import pd.p_2;
import pd.r;

/**
 * A single-value source that runs a suspending block when subscribed and emits what the block
 * returns (or its error). Disposing the subscription cancels the block. The block must not
 * return null.
 */
public final class LaunchedTask extends p_2 {
    public final Function2 block;

    public LaunchedTask(Function2 block) {
        if (block == null) {
            throw new NullPointerException("block");
        }
        this.block = block;
    }

    @Override
    public void c(final r observer) {
        RxSingleKt.rxSingle(EmptyCoroutineContext.INSTANCE, block).subscribe(new SingleObserver<Object>() {
            @Override
            public void onSubscribe(final Disposable disposable) {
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
