/*
 * Holds the conditions of a work request and turns them into WorkManager Constraints through
 * constraints(). Charging, battery and storage are always applied. Device idle is set only on API
 * 23 and up, and the content delays and content URI triggers only on API 24 and up, so on older
 * devices those fields have no effect.
 */
package j2;

import android.os.Build;

import androidx.work.Constraints;
import androidx.work.ContentUriTriggers;
import androidx.work.NetworkType;

import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Conditions a work request waits for: hands on to WorkManager's Constraints. networkType is the
 * NetworkType's ordinal plus one (0 and 1: none required, 2: connected, ...).
 */
public final class f_2 {
    public final int networkType;
    public final boolean requiresCharging;
    public final boolean requiresDeviceIdle;
    public final boolean requiresBatteryNotLow;
    public final boolean requiresStorageNotLow;
    public final long triggerContentUpdateDelay;
    public final long triggerMaxContentDelay;
    public final Set contentUriTriggers;

    public f_2(int networkType, boolean requiresCharging, boolean requiresDeviceIdle, boolean requiresBatteryNotLow,
            boolean requiresStorageNotLow, long triggerContentUpdateDelay, long triggerMaxContentDelay, Set contentUriTriggers) {
        this.networkType = networkType;
        this.requiresCharging = requiresCharging;
        this.requiresDeviceIdle = requiresDeviceIdle;
        this.requiresBatteryNotLow = requiresBatteryNotLow;
        this.requiresStorageNotLow = requiresStorageNotLow;
        this.triggerContentUpdateDelay = triggerContentUpdateDelay;
        this.triggerMaxContentDelay = triggerMaxContentDelay;
        this.contentUriTriggers = contentUriTriggers;
    }

    public Constraints constraints() {
        NetworkType[] types = NetworkType.values();
        // A networkType of 1 or less, negatives included, gives NOT_REQUIRED. Otherwise it indexes
        // NetworkType.values() at networkType - 1, clamped to the last constant. For example, 2
        // gives values()[1], and a value past the end gives the last type instead of throwing.
        Constraints.Builder builder = new Constraints.Builder()
                .setRequiredNetworkType(networkType <= 1 ? NetworkType.NOT_REQUIRED : types[Math.min(networkType - 1, types.length - 1)])
                .setRequiresCharging(requiresCharging)
                .setRequiresBatteryNotLow(requiresBatteryNotLow)
                .setRequiresStorageNotLow(requiresStorageNotLow);
        if (Build.VERSION.SDK_INT >= 23) {
            builder.setRequiresDeviceIdle(requiresDeviceIdle);
        }
        if (Build.VERSION.SDK_INT >= 24) {
            // Both delays are taken as milliseconds.
            builder.setTriggerContentUpdateDelay(triggerContentUpdateDelay, TimeUnit.MILLISECONDS)
                    .setTriggerContentMaxDelay(triggerMaxContentDelay, TimeUnit.MILLISECONDS);
            // A null trigger set adds no triggers. Each element must be a
            // ContentUriTriggers.Trigger, or the cast throws ClassCastException.
            if (contentUriTriggers != null) {
                for (Object o : contentUriTriggers) {
                    ContentUriTriggers.Trigger trigger = (ContentUriTriggers.Trigger) o;
                    builder.addContentUriTrigger(trigger.getUri(), trigger.shouldTriggerForDescendants());
                }
            }
        }
        return builder.build();
    }
}
