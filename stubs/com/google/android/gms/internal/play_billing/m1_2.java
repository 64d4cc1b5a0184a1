// Stand-in for Play Billing's internal future waiter node: a waiting thread and the next node.
package com.google.android.gms.internal.play_billing;

public final class m1_2 {
    /** Marks a waiter stack that has been released. */
    public static final m1_2 TOMBSTONE = new m1_2(false);

    public volatile Thread a;
    public volatile m1_2 b;

    /** A node for the calling thread. */
    public m1_2() {
        this(true);
    }

    private m1_2(boolean forCurrentThread) {
        this.a = forCurrentThread ? Thread.currentThread() : null;
    }
}
