package random;

/** A source of random ints; subclasses supply the random bits. */
public abstract class Random {
    /** A random generator shared by the app, backed by ThreadLocalRandom. */
    public static final Random DEFAULT = new Random() {
        @Override
        public int nextBits(int bitCount) {
            return java.util.concurrent.ThreadLocalRandom.current().nextInt() >>> (32 - bitCount) & (bitCount == 0 ? 0 : -1);
        }
    };

    /** bitCount random low bits (0..32). */
    public abstract int nextBits(int bitCount);

    public int nextInt() {
        return nextBits(32);
    }

    /** A random int from 0 (included) to until (excluded). */
    public int nextInt(int until) {
        return nextIntBetween(0, until);
    }

    /** A random int from from (included) to until (excluded); until must be greater. */
    public int nextIntBetween(int from, int until) {
        if (until <= from) {
            throw new IllegalArgumentException("Random range is empty: [" + from + ", " + until + ").");
        }
        int n = until - from;
        if (n > 0 || n == Integer.MIN_VALUE) {
            int result;
            if ((n & -n) == n) {
                result = nextBits(31 - Integer.numberOfLeadingZeros(n));
            } else {
                int value;
                do {
                    int bits = nextInt() >>> 1;
                    value = bits % n;
                    if (bits - value + (n - 1) >= 0) {
                        break;
                    }
                } while (true);
                result = value;
            }
            return from + result;
        }
        // The span does not fit an int: draw until the value lands in range.
        while (true) {
            int value = nextInt();
            if (from <= value && value < until) {
                return value;
            }
        }
    }
}
