package ae;

import app.disposable.b_2;
import pd.r;
import td.c_2;

/**
 * Maps the single value through mapper before passing it on; a mapper failure, or a null result,
 * goes downstream as the error.
 */
public final class k_2 implements r {
    public final r downstream;
    public final int kind;
    public final c_2 mapper;

    public k_2(r downstream, int kind, c_2 mapper) {
        this.downstream = downstream;
        this.kind = kind;
        this.mapper = mapper;
    }

    @Override
    public void b(b_2 disposable) {
        downstream.b(disposable);
    }

    @Override
    public void d(Object value) {
        Object mapped;
        try {
            mapped = mapper.apply(value);
            if (mapped == null) {
                throw new NullPointerException("The mapper function returned a null value.");
            }
        } catch (Throwable error) {
            onError(error);
            return;
        }
        downstream.d(mapped);
    }

    @Override
    public void onError(Throwable error) {
        downstream.onError(error);
    }
}
