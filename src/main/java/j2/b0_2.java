/*
 * Holds a built PeriodicWorkRequest, refusing null, for the WorkManager calls that take request.
 */
package j2;

import androidx.work.PeriodicWorkRequest;

/** A built periodic work request. */
public final class b0_2 {
    public final PeriodicWorkRequest request;

    public b0_2(PeriodicWorkRequest request) {
        if (request == null) {
            throw new NullPointerException("request");
        }
        this.request = request;
    }
}
