package store;

/**
 * One stored key with its long value, as kept in the preference table.
 */
public final class LongEntry {
    public final String key;
    public final Long value;

    public LongEntry(String key, Long value) {
        this.key = key;
        this.value = value;
    }

    public LongEntry(String key, long value) {
        this(key, Long.valueOf(value));
    }
}
