/*
 * Backs bf.a_2 with the calling thread's ThreadLocalRandom.
 */
package cf;

import b7.v0_2;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class a_2 extends bf.a_2 {
    @Override
    public final int c(int origin, int bound) {
        // Origin is inclusive and bound exclusive; ThreadLocalRandom throws
        // IllegalArgumentException unless origin is less than bound.
        return ThreadLocalRandom.current().nextInt(origin, bound);
    }

    @Override
    public final Random d() {
        ThreadLocalRandom threadLocalRandomCurrent = ThreadLocalRandom.current();
        v0_2.i("current(...)", threadLocalRandomCurrent);
        return threadLocalRandomCurrent;
    }
}
