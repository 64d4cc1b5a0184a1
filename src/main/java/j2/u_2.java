package j2;

import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;

import java.util.concurrent.TimeUnit;

/** Builds a one-time work request for a worker class: hands on to OneTimeWorkRequest.Builder. */
public final class u_2 {
    private final OneTimeWorkRequest.Builder builder;

    public u_2(Class<? extends ListenableWorker> workerClass) {
        this.builder = new OneTimeWorkRequest.Builder(workerClass);
    }

    /** Sets the initial delay. */
    public u_2 e(long delay, TimeUnit unit) {
        builder.setInitialDelay(delay, unit);
        return this;
    }

    /** Sets the constraints. */
    public u_2 d(f_2 constraints) {
        builder.setConstraints(constraints.constraints());
        return this;
    }

    public v_2 a() {
        return new v_2(builder.build());
    }
}
