// Stand-in for Firebase measurement's set-user-id task: when run it sets the executor's user id.
package com.google.android.gms.internal.measurement;

public final class l1_2 implements Runnable {
    public final g1_2 executor;
    public final String userId;
    public final int kind;

    public l1_2(g1_2 executor, String userId, int kind) {
        this.executor = executor;
        this.userId = userId;
        this.kind = kind;
    }

    @Override
    public void run() {
        executor.userId = userId;
    }
}
