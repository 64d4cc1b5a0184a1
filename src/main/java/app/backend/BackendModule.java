package app.backend;

import android.content.Context;

import clock.TimeSource;

/** What every backend is built from: the application context and the two clocks. */
public final class BackendModule {
    public final Context context;
    public final TimeSource firstClock;
    public final TimeSource secondClock;

    public BackendModule(Context context, TimeSource firstClock, TimeSource secondClock) {
        this.context = context;
        this.firstClock = firstClock;
        this.secondClock = secondClock;
    }
}
