/*
 * Observer with two modes, chosen by kind. In mode 0, each value is passed to mapper, which must
 * return a p_2. That p_2 is subscribed with a g_2 bound to this observer and downstream, while
 * errors go straight to downstream. In mode 1, values go straight to downstream, and an error is
 * passed to mapper to get a fallback p_2, which is subscribed the same way. Both modes keep the
 * upstream handle in this AtomicReference and dispose through ud.b_2.
 */
package app.rx;

import b7.x0_2;

import java.util.concurrent.atomic.AtomicReference;

import pd.p_2;
import pd.r;

import app.disposable.b_2;

import app.logging.Checks;

import td.c_2;

import xd.g_2;

public final class SwitchMapObserver extends AtomicReference<b_2> implements r, b_2 {
    public final r downstream;
    public final int kind;
    public final c_2 mapper;

    public SwitchMapObserver(r downstream, c_2 mapper, int kind) {
        this.kind = kind;
        this.downstream = downstream;
        this.mapper = mapper;
    }

    public final boolean isDisposed() {
        switch (this.kind) {
            case 0:
                return ud.b_2.b(get());
            default:
                return ud.b_2.b(get());
        }
    }

    @Override
    public final void onError(Throwable error) {
        int kind = this.kind;
        r downstream = this.downstream;
        switch (kind) {
            case 0:
                downstream.onError(error);
                return;
            default:
                p_2 fallback;
                try {
                    // If mapper throws or returns null, downstream receives an sd.b_2 built from
                    // both the original error and the mapper's failure.
                    Object apply = this.mapper.apply(error);
                    Checks.checkNotNull("The nextFunction returned a null SingleSource.", apply);
                    fallback = (p_2) apply;
                } catch (Throwable mapperError) {
                    x0_2.y(mapperError);
                    downstream.onError(new sd.b_2(error, mapperError));
                    return;
                }
                // The fallback is subscribed with g_2 flag 0, while the mapped value in mode 0
                // uses flag 1.
                fallback.b(new g_2(this, downstream, 0));
        }
    }

    @Override
    public final void b(b_2 disposable) {
        int kind = this.kind;
        r downstream = this.downstream;
        switch (kind) {
            case 0:
                // In both modes, downstream is given this observer, not the raw handle, and only
                // when ud.b_2.f accepts that handle.
                if (ud.b_2.f(this, disposable)) {
                    downstream.b(this);
                    return;
                }
                return;
            default:
                if (ud.b_2.f(this, disposable)) {
                    downstream.b(this);
                    return;
                }
                return;
        }
    }

    @Override
    public final void d(Object value) {
        p_2 single;
        int kind = this.kind;
        r downstream = this.downstream;
        switch (kind) {
            case 0:
                // Any mapper failure goes to downstream.onError, including a null result rejected
                // by checkNotNull.
                try {
                    Object apply = this.mapper.apply(value);
                    Checks.checkNotNull("The single returned by the mapper is null", apply);
                    single = (p_2) apply;
                } catch (Throwable error) {
                    x0_2.y(error);
                    downstream.onError(error);
                    return;
                }
                // If the observer was disposed while mapper ran, the mapped source is never
                // subscribed.
                if (!isDisposed()) {
                    single.b(new g_2(this, downstream, 1));
                }
                return;
            default:
                downstream.d(value);
                return;
        }
    }

    @Override
    public final void e() {
        switch (this.kind) {
            case 0:
                ud.b_2.a(this);
                return;
            default:
                ud.b_2.a(this);
                return;
        }
    }
}
