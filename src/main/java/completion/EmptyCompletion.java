/*
 * A shared completion with no work: each subscriber receives an already-disposed handle and then
 * onComplete, synchronously on the subscribing thread.
 */
package completion;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposables;

import reactive.Completion;

/**
 * A completion that finishes at once when subscribed.
 */
public final class EmptyCompletion extends Completion {
    public static final EmptyCompletion INSTANCE = new EmptyCompletion();

    private EmptyCompletion() {
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        observer.onSubscribe(Disposables.disposed());
        observer.onComplete();
    }
}
