package bf;

import java.util.Random;

/**
 * A source of random numbers backed by a java.util.Random: d() gives that Random, c(origin, bound)
 * a value in [origin, bound).
 */
public abstract class a_2 {
    public abstract Random d();

    public int c(int origin, int bound) {
        if (origin >= bound) {
            throw new IllegalArgumentException("Random range is empty: [" + origin + ", " + bound + ").");
        }
        return origin + d().nextInt(bound - origin);
    }
}
