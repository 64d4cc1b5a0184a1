// Stand-in for Firebase Performance's app-start trace: records nothing and sends nothing.
package com.google.firebase.perf.metrics;

public class AppStartTrace {
    /** Where finished traces go; here they are dropped. */
    public final Transport w = new Transport();

    public static final class Transport {
        /** Takes a finished trace and the app state; sends nothing. */
        public void b(Object trace, Object appState) {
        }
    }
}
