// Stand-in for RxJava's PublishSubject as the feedback screens use it (c = onNext, a = onComplete, onError, subscribe with a value and an error consumer); lets the app's code run here.
package je;

import java.util.ArrayList;
import java.util.List;

import app.rx.ValueConsumer;

/**
 * A subject that hands each value to its subscribers: c emits a value, a completes and onError
 * fails. A subscriber that comes after the end hears the error it missed; after completion it
 * hears nothing more.
 */
public final class b_2 {
    private final List<ValueConsumer[]> subscribers = new ArrayList<>();
    private boolean done;
    private Throwable error;

    /** Subscribes a value consumer and an error consumer (either may be null). */
    public synchronized void subscribe(ValueConsumer onValue, ValueConsumer onError) {
        if (done) {
            if (error != null && onError != null) {
                onError.accept(error);
            }
            return;
        }
        subscribers.add(new ValueConsumer[]{onValue, onError});
    }

    /** Emits a value to every subscriber. */
    public void c(Object value) {
        for (ValueConsumer[] pair : snapshot()) {
            if (pair[0] != null) {
                pair[0].accept(value);
            }
        }
    }

    /** Completes the subject; later values are not delivered. */
    public synchronized void a() {
        done = true;
        subscribers.clear();
    }

    public void onError(Throwable throwable) {
        List<ValueConsumer[]> pairs;
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            error = throwable;
            pairs = new ArrayList<>(subscribers);
            subscribers.clear();
        }
        for (ValueConsumer[] pair : pairs) {
            if (pair[1] != null) {
                pair[1].accept(throwable);
            }
        }
    }

    private synchronized List<ValueConsumer[]> snapshot() {
        return done ? new ArrayList<ValueConsumer[]>() : new ArrayList<>(subscribers);
    }
}
