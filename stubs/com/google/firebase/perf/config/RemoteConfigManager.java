// Stand-in for Firebase Performance's remote-config manager: fetches nothing; it only records the outcome it is told of.
package com.google.firebase.perf.config;

public class RemoteConfigManager {
    /** Whether the last fetch reported activated values; null before any outcome. */
    public Boolean lastActivated;
    /** The last fetch failure, or null. */
    public Exception lastFailure;

    /** Records a successful fetch outcome. */
    public static void a(RemoteConfigManager manager, Boolean activated) {
        synchronized (manager) {
            manager.lastActivated = activated;
            manager.lastFailure = null;
        }
    }

    /** Records a failed fetch. */
    public static void b(RemoteConfigManager manager, Exception failure) {
        synchronized (manager) {
            manager.lastFailure = failure;
        }
    }
}
