package ae;

import async.AsyncSource;

import pd.r;

import reactive.FlatMapSource;

/**
 * A single's value mapped to another source (a maybe) whose outcome this gives: the value, an
 * empty end or the error. An error of the single, or of the mapper, ends it with that error.
 */
public final class i_2 extends pd.h_2 {
    /** The single (pd.p_2) or other source whose value is mapped. */
    public final Object source;
    public final int kind;
    public final Object mapper;

    public i_2(Object source, int kind, Object mapper) {
        if (source == null) {
            throw new NullPointerException("source is null");
        }
        if (mapper == null) {
            throw new NullPointerException("mapper is null");
        }
        this.source = source;
        this.kind = kind;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(r observer) {
        new FlatMapSource(source, mapper, kind).subscribe(observer);
    }
}
