package xd;

import java.util.concurrent.atomic.AtomicReference;

import app.disposable.b_2;
import pd.r;

/**
 * Observes the inner source a switching observer moved to: its disposable replaces the parent's,
 * and its value or error goes straight downstream.
 */
public final class g_2 implements r {
    public final AtomicReference<b_2> parent;
    public final r downstream;
    public final int kind;

    public g_2(AtomicReference<b_2> parent, r downstream, int kind) {
        this.parent = parent;
        this.downstream = downstream;
        this.kind = kind;
    }

    @Override
    public void b(b_2 disposable) {
        ud.b_2.c(parent, disposable);
    }

    @Override
    public void d(Object value) {
        downstream.d(value);
    }

    @Override
    public void onError(Throwable error) {
        downstream.onError(error);
    }
}
