// Stand-in for Play Billing's internal future listener node: a task, its executor and the next node.
package com.google.android.gms.internal.play_billing;

import java.util.concurrent.Executor;

public final class f1_2 {
    /** Marks a listener stack that has already run. */
    public static final f1_2 TOMBSTONE = new f1_2(null, null);

    public final Runnable a;
    public final Executor b;
    public f1_2 c;

    public f1_2(Runnable task, Executor executor) {
        this.a = task;
        this.b = executor;
    }
}
