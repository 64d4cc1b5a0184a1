package yd;

import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicBoolean;

import app.disposable.b_2;
import pd.r;

/**
 * The emitter a created single-value source hands to its producer. d delivers the value, c the
 * error, b the end without a value; only the first of them reaches the observer, and none after
 * e() disposed the emitter.
 */
public final class a_2 implements b_2, pd.i_2, reactive.ValueEmitter {
    public final int kind;
    public final Object downstream;
    private final AtomicBoolean done = new AtomicBoolean();

    public a_2(int kind, Object downstream) {
        if (downstream == null) {
            throw new NullPointerException("downstream");
        }
        this.kind = kind;
        this.downstream = downstream;
    }

    /** Delivers the value. */
    @Override
    public void d(Object value) {
        if (value == null) {
            c(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }
        if (done.compareAndSet(false, true)) {
            ((r) downstream).d(value);
        }
    }

    /** Delivers the error. */
    @Override
    public void c(Throwable error) {
        if (error == null) {
            error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        }
        if (done.compareAndSet(false, true)) {
            ((r) downstream).onError(error);
        }
    }

    /** Ends without a value; a single-value observer gets NoSuchElementException. */
    @Override
    public void b() {
        if (done.compareAndSet(false, true)) {
            ((r) downstream).onError(new NoSuchElementException("The source completed without a value"));
        }
    }

    /** Disposes: nothing is delivered afterwards. */
    @Override
    public void e() {
        done.set(true);
    }

    public boolean isDisposed() {
        return done.get();
    }

    /** The same as d: delivers the value. */
    @Override
    public void onNext(Object value) {
        d(value);
    }

    /** The same as c: delivers the error. */
    @Override
    public void onError(Throwable error) {
        c(error);
    }

    /** The same as b: ends without a value. */
    @Override
    public void onComplete() {
        b();
    }
}
