/*
 * Runnable that subscribes itself to source when run and forwards each value and error straight to
 * downstream. Disposing it clears its own handle and also disposes sequentialDisposable, which
 * holds the handle that CompositeSource got back from mapper.b.
 */
package app.rx;

import java.util.concurrent.atomic.AtomicReference;

import pd.p_2;
import pd.r;

import app.disposable.b_2;
import app.disposable.c_2;

public final class SubscribeTask extends AtomicReference<b_2> implements r, b_2, Runnable {
    public final r downstream;
    public final p_2 source;
    public final c_2 sequentialDisposable;

    public SubscribeTask(p_2 source, r downstream) {
        this.downstream = downstream;
        this.source = source;
        this.sequentialDisposable = new c_2();
    }

    @Override
    public final void e() {
        ud.b_2.a(this);
        this.sequentialDisposable.e();
    }

    @Override
    public final void onError(Throwable error) {
        this.downstream.onError(error);
    }

    @Override
    public final void b(b_2 disposable) {
        ud.b_2.f(this, disposable);
    }

    @Override
    public final void d(Object value) {
        this.downstream.d(value);
    }

    @Override
    public final void run() {
        this.source.b(this);
    }
}
