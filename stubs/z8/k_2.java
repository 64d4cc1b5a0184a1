// Stand-in for Firebase Remote Config's metadata client (obfuscated name): keeps fetch and
// backoff state in shared preferences; it lets the app's code run here.
package z8;

import android.content.SharedPreferences;

import java.util.Date;

/** Fetch status and realtime backoff state, kept in a (the preferences) under lock b. */
public final class k_2 {
    /** The backoff end time that means "no backoff". */
    public static final Date f = new Date(-1L);

    public final SharedPreferences a;
    public final Object b = new Object();

    public k_2(SharedPreferences preferences) {
        this.a = preferences;
    }

    /** Stores how many realtime streams failed in a row and until when to back off. */
    public void d(int numFailedStreams, Date backoffEndTime) {
        synchronized (b) {
            a.edit().putInt("num_failed_realtime_streams", numFailedStreams)
                    .putLong("realtime_backoff_end_time_in_millis", backoffEndTime.getTime())
                    .apply();
        }
    }
}
