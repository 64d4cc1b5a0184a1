package store;

/**
 * One stored key with its long value, as kept in WorkManager's preference table (a row of
 * androidx.work.impl.model.Preference, so the preference DAO takes it as it is).
 */
public final class LongEntry extends androidx.work.impl.model.Preference {
    public final String key;
    public final Long value;

    public LongEntry(String key, Long value) {
        super(key, value != null ? value.longValue() : 0L);
        this.mValue = value;
        this.key = key;
        this.value = value;
    }

    public LongEntry(String key, long value) {
        this(key, Long.valueOf(value));
    }
}
