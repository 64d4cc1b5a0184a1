/*
 * An inclusive int range whose equals and hashCode treat every empty range as the same value.
 */
package ranges;

/** The ints from first to last, both included; empty when first > last. */
public final class IntRange {
    public final int first;
    public final int last;

    public IntRange(int first, int last) {
        this.first = first;
        this.last = last;
    }

    public boolean isEmpty() {
        return first > last;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IntRange)) {
            return false;
        }
        IntRange range = (IntRange) other;
        // Empty ranges are equal whatever their bounds, so 5..2 equals 9..0; non-empty ranges must
        // match at both ends.
        return (isEmpty() && range.isEmpty()) || (first == range.first && last == range.last);
    }

    @Override
    public int hashCode() {
        // Every empty range hashes to -1 to agree with equals; 1..3 hashes to 31*1+3 = 34.
        return isEmpty() ? -1 : 31 * first + last;
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
