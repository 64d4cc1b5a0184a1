package operators;

import app.disposable.b_2;
import functions.CallbackFunction;
import pd.p_2;
import pd.r;

/**
 * Keeps the single value of source only when predicate passes it; otherwise the result is empty.
 * defaultIfEmpty turns that into a single value again. Sources are single-value sources (p_2).
 */
public final class Filter {
    public final Object source;
    public final CallbackFunction predicate;
    public final int kind;

    public Filter(Object source, CallbackFunction predicate, int kind) {
        if (!(source instanceof p_2)) {
            throw new IllegalArgumentException("Filter needs a single-value source, got " + source);
        }
        this.source = source;
        this.predicate = predicate;
        this.kind = kind;
    }

    /** The kept value, or fallback when the value was dropped. */
    public p_2 defaultIfEmpty(final Object fallback) {
        if (fallback == null) {
            throw new NullPointerException("defaultItem is null");
        }
        final p_2 upstream = (p_2) source;
        return new p_2() {
            @Override
            public void c(final r observer) {
                upstream.b(new r() {
                    @Override
                    public void b(b_2 disposable) {
                        observer.b(disposable);
                    }

                    @Override
                    public void d(Object value) {
                        boolean keep;
                        try {
                            keep = predicate.test(value);
                        } catch (Throwable error) {
                            observer.onError(error);
                            return;
                        }
                        observer.d(keep ? value : fallback);
                    }

                    @Override
                    public void onError(Throwable error) {
                        observer.onError(error);
                    }
                });
            }
        };
    }
}
