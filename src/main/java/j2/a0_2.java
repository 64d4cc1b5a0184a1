package j2;

import androidx.work.ListenableWorker;
import androidx.work.PeriodicWorkRequest;
import java.util.concurrent.TimeUnit;

/** Builder of a periodic work request: d(constraints) sets the constraints, a() builds it. */
public final class a0_2 {
    public final PeriodicWorkRequest.Builder builder;

    /** Repeats every repeatInterval repeatIntervalUnit; flexUnit names the unit of the (default) flex window. */
    public a0_2(Class<? extends ListenableWorker> workerClass, long repeatInterval, TimeUnit repeatIntervalUnit,
            TimeUnit flexUnit) {
        this.builder = new PeriodicWorkRequest.Builder(workerClass, repeatInterval, repeatIntervalUnit);
    }

    public a0_2 d(f_2 constraints) {
        builder.setConstraints(constraints.constraints());
        return this;
    }

    public b0_2 a() {
        return new b0_2(builder.build());
    }
}
