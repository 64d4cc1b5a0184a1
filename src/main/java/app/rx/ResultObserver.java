/*
 * Stores a result and replays it to downstream later, from run(). d and onError record the value
 * or the error, then hand this as a Runnable to mapper.b and keep the returned handle as the
 * current disposable. run sends the error if one was stored and the value otherwise, so mapper
 * controls when delivery happens.
 */
package app.rx;

import java.util.concurrent.atomic.AtomicReference;

import pd.o_2;
import pd.r;

import app.disposable.b_2;

public final class ResultObserver extends AtomicReference<b_2> implements r, b_2, Runnable {
    public Throwable error;
    public final r downstream;
    public final o_2 mapper;
    public Object value;

    public ResultObserver(r downstream, o_2 mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
    }

    @Override
    public final void e() {
        ud.b_2.a(this);
    }

    @Override
    public final void onError(Throwable error) {
        this.error = error;
        ud.b_2.c(this, this.mapper.b(this));
    }

    @Override
    public final void b(b_2 disposable) {
        // downstream is given this observer only when ud.b_2.f accepts the upstream handle.
        if (ud.b_2.f(this, disposable)) {
            this.downstream.b(this);
        }
    }

    @Override
    public final void d(Object value) {
        this.value = value;
        ud.b_2.c(this, this.mapper.b(this));
    }

    @Override
    public final void run() {
        Throwable error = this.error;
        r downstream = this.downstream;
        if (error != null) {
            downstream.onError(error);
        } else {
            downstream.d(this.value);
        }
    }
}
