package combining;

import app.disposable.b_2;
import app.rx.ValueMapper;

import mapping.Mapper;

import pd.p_2;
import pd.r;

import reactive.Subscribable;

/**
 * Source that hands on the value of source mapped by mapper. A failing mapper is reported as
 * the error instead of the value.
 */
public final class Zipper extends p_2 implements Subscribable {
    public final Mapper source;
    public final ValueMapper mapper;

    public Zipper(Mapper source, ValueMapper mapper) {
        if (source == null) {
            throw new NullPointerException("source is null");
        }
        if (mapper == null) {
            throw new NullPointerException("mapper is null");
        }
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void c(final r observer) {
        source.b(new r() {
            @Override
            public void b(b_2 disposable) {
                observer.b(disposable);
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
                observer.d(mapped);
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
            }
        });
    }
}
