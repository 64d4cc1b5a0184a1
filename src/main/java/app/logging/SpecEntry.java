package app.logging;

/** One property of a field description: the field's number and how it is written. */
public final class SpecEntry {
    public final int tag;
    public final EntryKey key;

    public SpecEntry(int tag, EntryKey key) {
        this.tag = tag;
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SpecEntry)) {
            return false;
        }
        SpecEntry entry = (SpecEntry) other;
        return tag == entry.tag && key == entry.key;
    }

    @Override
    public int hashCode() {
        return tag * 31 + (key != null ? key.hashCode() : 0);
    }
}
