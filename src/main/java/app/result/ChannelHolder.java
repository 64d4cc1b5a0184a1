/*
 * Stores a work item's run conditions in final fields and compares them by value. The constructor
 * turns a null trigger set into an empty one, so hasContentUriTriggers, equals and hashCode never
 * see null. Equality and hash take in every field, so two holders built from the same arguments
 * behave as the same key in a hash map.
 */
package app.result;

import java.util.Collections;
import java.util.Set;

/**
 * The conditions a background work item waits for before it runs: the kind of network it needs
 * (WorkManager's NetworkType ordinal plus one, 0 meaning none), whether the device must be
 * charging, idle, have enough battery or storage, and the content URIs whose changes trigger it
 * (WorkManager's ContentUriTriggers.Trigger) with their delays (-1 for none).
 */
public final class ChannelHolder {
    public final int requiredNetworkType;
    public final boolean requiresCharging;
    public final boolean requiresDeviceIdle;
    public final boolean requiresBatteryNotLow;
    public final boolean requiresStorageNotLow;
    public final long contentTriggerUpdateDelayMillis;
    public final long contentTriggerMaxDelayMillis;
    public final Set contentUriTriggers;

    public ChannelHolder(int requiredNetworkType, boolean requiresCharging, boolean requiresDeviceIdle,
            boolean requiresBatteryNotLow, boolean requiresStorageNotLow, long contentTriggerUpdateDelayMillis,
            long contentTriggerMaxDelayMillis, Set contentUriTriggers) {
        this.requiredNetworkType = requiredNetworkType;
        this.requiresCharging = requiresCharging;
        this.requiresDeviceIdle = requiresDeviceIdle;
        this.requiresBatteryNotLow = requiresBatteryNotLow;
        this.requiresStorageNotLow = requiresStorageNotLow;
        this.contentTriggerUpdateDelayMillis = contentTriggerUpdateDelayMillis;
        this.contentTriggerMaxDelayMillis = contentTriggerMaxDelayMillis;
        // A null set becomes the shared empty set, so later calls need no null check; a non-null
        // set is kept as given, not copied.
        this.contentUriTriggers = contentUriTriggers == null ? Collections.emptySet() : contentUriTriggers;
    }

    public boolean hasContentUriTriggers() {
        return !contentUriTriggers.isEmpty();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChannelHolder)) {
            return false;
        }
        ChannelHolder that = (ChannelHolder) other;
        // Sets compare by contents, so trigger sets holding the same entries in a different order
        // still match.
        return requiredNetworkType == that.requiredNetworkType
                && requiresCharging == that.requiresCharging
                && requiresDeviceIdle == that.requiresDeviceIdle
                && requiresBatteryNotLow == that.requiresBatteryNotLow
                && requiresStorageNotLow == that.requiresStorageNotLow
                && contentTriggerUpdateDelayMillis == that.contentTriggerUpdateDelayMillis
                && contentTriggerMaxDelayMillis == that.contentTriggerMaxDelayMillis
                && contentUriTriggers.equals(that.contentUriTriggers);
    }

    @Override
    public int hashCode() {
        int result = requiredNetworkType;
        result = 31 * result + (requiresCharging ? 1 : 0);
        result = 31 * result + (requiresDeviceIdle ? 1 : 0);
        result = 31 * result + (requiresBatteryNotLow ? 1 : 0);
        result = 31 * result + (requiresStorageNotLow ? 1 : 0);
        // Folds the long into an int by XORing its high and low 32 bits, as Long.hashCode does;
        // for -1 that gives 0xFFFFFFFF ^ 0xFFFFFFFF = 0.
        result = 31 * result + (int) (contentTriggerUpdateDelayMillis ^ (contentTriggerUpdateDelayMillis >>> 32));
        result = 31 * result + (int) (contentTriggerMaxDelayMillis ^ (contentTriggerMaxDelayMillis >>> 32));
        // Multiplying the running result by 31 before adding each field keeps field order
        // significant, matching the field-by-field test in equals.
        return 31 * result + contentUriTriggers.hashCode();
    }
}
