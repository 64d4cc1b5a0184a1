package app.time;

import app.feedback.ClientHolder;

import prefs.PrefKey;

/**
 * Turns a delay into the "next background run" that BackgroundJobScheduler.scheduleNext reads.
 */
public final class DurationFormatter {
    private DurationFormatter() {
    }

    /** Stores now + delayMillis as the next background run date and returns the holder of it. */
    public static ClientHolder fromMillis(long delayMillis) {
        ClientHolder holder = new ClientHolder();
        holder.client.prefs.putLong(PrefKey.NEXT_BACKGROUND_DATE, System.currentTimeMillis() + delayMillis);
        return holder;
    }
}
