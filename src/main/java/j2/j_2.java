package j2;

import androidx.work.ExistingWorkPolicy;

/** What to do when unique work of the same name is already queued: WorkManager's ExistingWorkPolicy. */
public enum j_2 {
    REPLACE,
    KEEP,
    APPEND,
    APPEND_OR_REPLACE;

    public ExistingWorkPolicy policy() {
        return ExistingWorkPolicy.valueOf(name());
    }
}
