package records;

/**
 * A call-log row matched to a stored call entry: the entry and the row found for it (null when
 * none was found).
 */
public final class Record {
    public final Object entry;
    public final Object row;

    public Record(Object entry, Object row) {
        this.entry = entry;
        this.row = row;
    }

    @Override
    public String toString() {
        return "Record(entry=" + entry + ", row=" + row + ")";
    }
}
