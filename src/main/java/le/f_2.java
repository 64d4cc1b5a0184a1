/*
 * Holds two values as an immutable pair whose equals, hashCode and toString all use both values.
 * In equals, null matches only null.
 */
package le;

/**
 * Two values kept together: v first, w second. Either may be null.
 */
public final class f_2 {
    public final Object v;
    public final Object w;

    public f_2(Object v, Object w) {
        this.v = v;
        this.w = w;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof f_2)) {
            return false;
        }
        f_2 pair = (f_2) other;
        return (v == null ? pair.v == null : v.equals(pair.v)) && (w == null ? pair.w == null : w.equals(pair.w));
    }

    @Override
    public int hashCode() {
        // A null part counts as 0, so (null, null) hashes to 0.
        return (v == null ? 0 : v.hashCode()) * 31 + (w == null ? 0 : w.hashCode());
    }

    @Override
    public String toString() {
        return "(" + v + ", " + w + ")";
    }
}
