package zd;

import pd.d_2;

/**
 * A stream of the source's values passed through mapper, as zd.x_2 gives them (a single-value
 * source the mapper returns is subscribed to and its value passed on).
 */
public final class j_2 extends x_2 {
    public j_2(d_2 source, Object mapper) {
        super(source, mapper);
    }
}
