package app.logging;

import app.disposable.b_2;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.rx2.RxMaybeKt;

import pd.r;

import reactive.MaybeResult;

/**
 * Small helpers for coroutine and reactive code: state checks, running an action of any of the
 * app's action shapes, and reporting a coroutine's uncaught exception.
 */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** Throws IllegalStateException with message when condition is false. */
    public static void checkState(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /** Runs an action: a Runnable, an RxJava Action or a no-argument Kotlin function. */
    public static void run(Object action) throws Exception {
        if (action instanceof Runnable) {
            ((Runnable) action).run();
        } else if (action instanceof io.reactivex.functions.Action) {
            ((io.reactivex.functions.Action) action).run();
        } else if (action instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0<?>) action).invoke();
        } else if (action != null) {
            throw new IllegalArgumentException("Not an action: " + action);
        }
    }

    /** Hands an uncaught coroutine exception to the context's handler, or the thread's. */
    public static void handleCoroutineException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    /** A source of the suspending block's result, run anew for each subscriber (singles.SingleTask). */
    public static singles.SingleTask launchSingle(Function2 block) {
        return new singles.SingleTask(block);
    }

    /**
     * A source that runs the suspending block when subscribed: a non-null result is its value, a
     * null result completes it empty, and a failure is its error. Disposing cancels the block.
     */
    public static MaybeResult toMaybe(final Function2 block) {
        if (block == null) {
            throw new NullPointerException("block");
        }
        return new MaybeResult() {
            @Override
            protected void subscribeActual(final r observer) {
                RxMaybeKt.rxMaybe(EmptyCoroutineContext.INSTANCE, block).subscribe(new MaybeObserver<Object>() {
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

                    @Override
                    public void onComplete() {
                        MaybeResult.complete(observer);
                    }
                });
            }
        };
    }
}
