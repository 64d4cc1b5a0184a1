package yd;

import java.util.concurrent.Callable;

import app.disposable.b_2;

import pd.p_2;
import pd.r;

/**
 * A single-value source built over another source. Kind 1 (on error return): the source's value
 * passes on, and its error is replaced by what supplier gives for it (a td.c_2 mapping or a
 * Callable), or by value when there is no supplier. Kind 0 (to single): when the source ends, the
 * value is what the Callable supplier returns, or value.
 */
public final class j_2 extends p_2 {
    public final int kind;
    public final Object source;
    public final Object supplier;
    public final Object value;

    public j_2(int kind, Object source, Object supplier, Object value) {
        if (source == null) {
            throw new NullPointerException("source is null");
        }
        this.kind = kind;
        this.source = source;
        this.supplier = supplier;
        this.value = value;
    }

    @Override
    public void c(final r observer) {
        ((p_2) source).b(new r() {
            @Override
            public void b(b_2 disposable) {
                observer.b(disposable);
            }

            @Override
            public void d(Object result) {
                if (kind == 1) {
                    observer.d(result);
                    return;
                }
                deliver(null);
            }

            @Override
            public void onError(Throwable error) {
                if (kind == 1) {
                    deliver(error);
                    return;
                }
                observer.onError(error);
            }

            private void deliver(Throwable error) {
                Object replacement;
                try {
                    if (supplier instanceof td.c_2) {
                        replacement = ((td.c_2) supplier).apply(error);
                    } else if (supplier instanceof Callable) {
                        replacement = ((Callable) supplier).call();
                    } else {
                        replacement = value;
                    }
                } catch (Throwable failure) {
                    observer.onError(failure);
                    return;
                }
                if (replacement == null) {
                    observer.onError(new NullPointerException("The value supplied is null"));
                    return;
                }
                observer.d(replacement);
            }
        });
    }
}
