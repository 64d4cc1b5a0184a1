package app.disposable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds one disposable at a time; e() disposes the one held and every one set afterwards.
 */
public final class c_2 extends AtomicReference<b_2> implements b_2 {
    @Override
    public void e() {
        ud.b_2.a(this);
    }

    public boolean isDisposed() {
        return ud.b_2.b(get());
    }
}
