/*
 * Value holder for one call-table row. equals and hashCode use all eight fields, so two records
 * with the same column values compare equal and hash alike.
 */
package calls.data;

/** One row of the call table. */
public final class CallRecord {
    public final long id;
    public final String strippedNumber;
    public final int categoryId;
    public final int doneOperation;
    public final int isOutgoing;
    public final int duration;
    public final long datetime;
    public final long created;

    public CallRecord(long id, String strippedNumber, int categoryId, int doneOperation, int isOutgoing,
            int duration, long datetime, long created) {
        this.id = id;
        this.strippedNumber = strippedNumber;
        this.categoryId = categoryId;
        this.doneOperation = doneOperation;
        this.isOutgoing = isOutgoing;
        this.duration = duration;
        this.datetime = datetime;
        this.created = created;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, which returns false here rather than throwing.
        if (!(other instanceof CallRecord)) {
            return false;
        }
        CallRecord record = (CallRecord) other;
        // strippedNumber is compared null-safely; two null numbers count as equal.
        return id == record.id
                && (strippedNumber == null ? record.strippedNumber == null : strippedNumber.equals(record.strippedNumber))
                && categoryId == record.categoryId && doneOperation == record.doneOperation
                && isOutgoing == record.isOutgoing && duration == record.duration
                && datetime == record.datetime && created == record.created;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result * 31 plus its hash; for example, id=2 and a null number
        // give 2 * 31 + 0 = 62 after the second step. Long.hashCode mixes both halves of a long,
        // and int overflow wraps.
        int result = Long.hashCode(id);
        result = result * 31 + (strippedNumber == null ? 0 : strippedNumber.hashCode());
        result = result * 31 + categoryId;
        result = result * 31 + doneOperation;
        result = result * 31 + isOutgoing;
        result = result * 31 + duration;
        result = result * 31 + Long.hashCode(datetime);
        return result * 31 + Long.hashCode(created);
    }

    @Override
    public String toString() {
        // Prints every field by name, in declaration order.
        return "CallRecord(id=" + id + ", strippedNumber=" + strippedNumber + ", categoryId=" + categoryId
                + ", doneOperation=" + doneOperation + ", isOutgoing=" + isOutgoing + ", duration=" + duration
                + ", datetime=" + datetime + ", created=" + created + ")";
    }
}
