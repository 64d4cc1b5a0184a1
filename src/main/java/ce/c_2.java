package ce;

import app.disposable.b_2;

import pd.p_2;
import pd.r;

/**
 * A source whose value goes through mapper (a td.c_2): kind 0 subscribes to the source mapper
 * returns and passes on its outcome (flat map); any other kind passes on what mapper returns
 * (map). Errors, also those mapper throws, go to the observer.
 */
public final class c_2 extends p_2 {
    public final p_2 source;
    public final td.c_2 mapper;
    public final int kind;

    public c_2(p_2 source, td.c_2 mapper, int kind) {
        if (source == null) {
            throw new NullPointerException("source is null");
        }
        if (mapper == null) {
            throw new NullPointerException("mapper is null");
        }
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    public void c(final r observer) {
        source.b(new r() {
            // Holds the source's disposable, then the inner source's, so disposing reaches both.
            final app.disposable.c_2 current = new app.disposable.c_2();

            @Override
            public void b(b_2 disposable) {
                current.set(disposable);
                observer.b(current);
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
                    observer.onError(error);
                    return;
                }
                if (kind != 0) {
                    observer.d(mapped);
                    return;
                }
                ((p_2) mapped).b(new r() {
                    @Override
                    public void b(b_2 disposable) {
                        ud.b_2.c(current, disposable);
                    }

                    @Override
                    public void d(Object inner) {
                        observer.d(inner);
                    }

                    @Override
                    public void onError(Throwable error) {
                        observer.onError(error);
                    }
                });
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
            }
        });
    }
}
