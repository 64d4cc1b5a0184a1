package helpers;

import kotlin.jvm.functions.Function2;

import pd.r;

import reactive.SingleResult;

/**
 * Turns suspending blocks into single-value sources.
 */
public final class SingleBridge {
    private SingleBridge() {
    }

    /**
     * A single of the block's result, run anew for each subscriber.
     */
    public static SingleResult fromSuspend(final Function2 block) {
        final ce.a_2 source = new ce.a_2(block);
        return new SingleResult() {
            @Override
            public void c(r observer) {
                source.c(observer);
            }
        };
    }
}
