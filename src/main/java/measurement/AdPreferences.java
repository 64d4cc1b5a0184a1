/*
 * Holds the app ids with ad personalization blocked in one set; both methods lock the instance, so
 * calls may come from different threads.
 */
package measurement;

import java.util.HashSet;
import java.util.Set;

/**
 * Which apps have ad personalization blocked.
 */
public final class AdPreferences {
    private final Set<String> blocked = new HashSet<String>();

    /**
     * Blocking an id that is already blocked, or unblocking one that is absent, leaves the set
     * unchanged.
     */
    public synchronized void setPersonalizationBlocked(String appId, boolean isBlocked) {
        if (isBlocked) {
            blocked.add(appId);
        } else {
            blocked.remove(appId);
        }
    }

    public synchronized boolean isPersonalizationBlocked(String appId) {
        return blocked.contains(appId);
    }
}
