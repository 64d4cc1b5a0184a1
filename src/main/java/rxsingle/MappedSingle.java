/*
 * Wraps a source single and maps its one success value with Functions.apply. The subscription,
 * errors and the mapped value pass straight through to the downstream observer, so disposing
 * downstream disposes the source.
 */
package rxsingle;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import rx.Functions;
import rx.Single;

/**
 * A single whose value is passed through mapper. A mapper that throws, or returns null, ends the
 * single with an error instead.
 */
public final class MappedSingle extends Single {
    public final io.reactivex.Single<?> source;
    public final Object mapper;
    public final int kind;

    public MappedSingle(io.reactivex.Single<?> source, Object mapper, int kind) {
        if (source == null) {
            throw new NullPointerException("source");
        }
        if (mapper == null) {
            throw new NullPointerException("mapper");
        }
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(final SingleObserver<? super Object> observer) {
        ((io.reactivex.Single<Object>) source).subscribe(new SingleObserver<Object>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                observer.onSubscribe(disposable);
            }

            @Override
            public void onSuccess(Object value) {
                Object mapped;
                try {
                    mapped = Functions.apply(mapper, value);
                    // Null is rejected because a single must not deliver null; the
                    // NullPointerException is caught by the block below and sent on as an error.
                    if (mapped == null) {
                        throw new NullPointerException("The mapper function returned a null value.");
                    }
                } catch (Throwable error) {
                    // Returning at once means the downstream never gets both onError and onSuccess
                    // for one value.
                    observer.onError(error);
                    return;
                }
                // Called outside the try, so an exception thrown by the downstream observer is not
                // turned into onError.
                observer.onSuccess(mapped);
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
            }
        });
    }
}
