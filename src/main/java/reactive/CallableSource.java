/*
 * subscribeActual builds an Emitter for each subscriber, gives it to the observer as its
 * disposable, then runs the body against it. The Emitter's done flag is the state that onNext,
 * tryOnError, onComplete and e() all race on, and only the first to set it acts. Every path that
 * sets it ends by calling release.
 */
package reactive;

import java.util.concurrent.atomic.AtomicBoolean;

import app.disposable.b_2;

import async.AsyncSource;

import emitters.ResultEmitter;

import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;

import pd.r;

/**
 * A source whose body reports through an emitter, run once per subscriber. The first value, an
 * error or the completion ends it; what the body reports after that is dropped, and an error
 * after the end goes to the global error handler. Disposing stops delivery and releases what the
 * body set on the emitter.
 */
public final class CallableSource extends AsyncSource {
    public final int kind;
    public final EmitterSource body;

    public CallableSource(int kind, EmitterSource body) {
        if (body == null) {
            throw new NullPointerException("source is null");
        }
        this.kind = kind;
        this.body = body;
    }

    @Override
    protected void subscribeActual(r observer) {
        Emitter emitter = new Emitter(observer);
        // The observer holds the emitter before the body runs, so it can cancel while the body is
        // still working.
        observer.b(emitter);
        try {
            body.subscribe(emitter);
        } catch (Throwable error) {
            emitter.onError(error);
        }
    }

    static final class Emitter implements ResultEmitter, b_2 {
        final r downstream;
        /**
         * Set once by the first terminal call or by dispose; every later signal sees true and is
         * dropped.
         */
        final AtomicBoolean done = new AtomicBoolean();
        volatile Disposable resource;
        volatile Cancellable cancellable;

        Emitter(r downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onNext(Object value) {
            if (value == null) {
                onError(new NullPointerException("onNext called with null."));
                return;
            }
            if (done.compareAndSet(false, true)) {
                // A value both delivers and ends the source, so a second onNext does nothing.
                downstream.d(value);
                release();
            }
        }

        @Override
        public void onError(Throwable error) {
            // Only an error that can no longer be delivered reaches the global handler.
            if (!tryOnError(error)) {
                io.reactivex.plugins.RxJavaPlugins.onError(error);
            }
        }

        @Override
        public boolean tryOnError(Throwable error) {
            if (error == null) {
                error = new NullPointerException("onError called with null.");
            }
            if (done.compareAndSet(false, true)) {
                downstream.onError(error);
                release();
                return true;
            }
            return false;
        }

        @Override
        public void onComplete() {
            if (done.compareAndSet(false, true)) {
                complete(downstream);
                release();
            }
        }

        @Override
        public void setDisposable(Disposable d) {
            resource = d;
            // A resource set after the end is released at once, so nothing registered late stays
            // open.
            if (done.get()) {
                release();
            }
        }

        @Override
        public void setCancellable(Cancellable c) {
            cancellable = c;
            if (done.get()) {
                release();
            }
        }

        @Override
        public boolean isDisposed() {
            return done.get();
        }

        @Override
        public ObservableEmitter<Object> serialize() {
            return this;
        }

        @Override
        public void e() {
            // Disposing marks the end and releases resources, but the downstream gets no signal.
            if (done.compareAndSet(false, true)) {
                release();
            }
        }

        private void release() {
            // The field is cleared before disposing, so a release that runs afterwards finds
            // nothing to dispose.
            Disposable d = resource;
            resource = null;
            if (d != null) {
                d.dispose();
            }
            Cancellable c = cancellable;
            cancellable = null;
            if (c != null) {
                try {
                    c.cancel();
                } catch (Exception ex) {
                    // A failing cancel goes to the global error handler instead of to the
                    // observer.
                    io.reactivex.plugins.RxJavaPlugins.onError(ex);
                }
            }
        }
    }
}
