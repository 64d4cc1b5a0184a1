package ae;

import kotlin.jvm.functions.Function2;

/**
 * Source of the single value a suspending block produces, run for each subscriber.
 */
public final class e_2 extends ce.a_2 {
    public e_2(Function2 block) {
        super(block);
    }
}
