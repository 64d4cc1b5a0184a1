/*
 * Builds traces named "<kit identifier>.<name>", e.g. "core.load", and, unless b is already set,
 * sets c to the monotonic SystemClock.elapsedRealtime and d to 0 while holding the trace's lock.
 */
package app.lifecycle;

import android.os.SystemClock;

import kd.h_2;
import w4.e4_2;

public final class TraceFactory extends h_2 {
    public final Kit owner;

    public TraceFactory(Kit kit) {
        this.owner = kit;
    }

    @Override // kd.h_2
    public final int g() {
        return 3;
    }

    public final e4_2 createTrace(String str) {
        e4_2 trace = new e4_2(this.owner.getIdentifier() + "." + str);
        synchronized (trace) {
            if (!trace.b) {
                trace.c = SystemClock.elapsedRealtime();
                trace.d = 0L;
            }
        }
        return trace;
    }
}
