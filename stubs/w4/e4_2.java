// Stand-in for Fabric's timing metric: a named trace with a start time and a duration; lets the app's code run here.
package w4;

import android.os.SystemClock;

public class e4_2 implements measurement.Trace {
    public final String a;
    /** True when timing is disabled. */
    public boolean b;
    /** Start time, elapsed real time in ms. */
    public long c;
    /** Duration in ms. */
    public long d;

    public e4_2(String eventName) {
        this.a = eventName;
    }

    public synchronized void stop() {
        if (!b) {
            d = SystemClock.elapsedRealtime() - c;
        }
    }
}
