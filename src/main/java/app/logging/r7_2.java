package app.logging;

import kotlin.jvm.functions.Function2;

/**
 * Turns a suspending block into a source of its result.
 */
public final class r7_2 {
    private r7_2() {
    }

    public static ce.a_2 b(Function2 block) {
        return new ce.a_2(block);
    }
}
