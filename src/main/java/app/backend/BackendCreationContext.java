/*
 * Bundles the four values a backend factory needs into one immutable object and rejects any null
 * at construction, so readers of the final fields never see one.
 */
package app.backend;

import android.content.Context;

import clock.TimeSource;

/** The arguments a backend factory gets: context, both clocks and the backend's name. */
public final class BackendCreationContext {
    public final Context applicationContext;
    public final TimeSource wallClock;
    public final TimeSource monotonicClock;
    public final String backendName;

    public BackendCreationContext(Context applicationContext, TimeSource wallClock, TimeSource monotonicClock,
            String backendName) {
        // Each check names its field in the message, and the checks run in field order, so when
        // two arguments are null the first one listed is reported.
        if (applicationContext == null) {
            throw new NullPointerException("Null applicationContext");
        }
        if (wallClock == null) {
            throw new NullPointerException("Null wallClock");
        }
        if (monotonicClock == null) {
            throw new NullPointerException("Null monotonicClock");
        }
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        this.applicationContext = applicationContext;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.backendName = backendName;
    }
}
