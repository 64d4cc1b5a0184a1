package calls;

/**
 * One row of the call log: the number without formatting, its category, what was done with the
 * call, its direction, length and time, and when the row was made.
 */
public final class CallEntry {
    public long id;
    public final String strippedNumber;
    public final int categoryId;
    public final int doneOperation;
    public final boolean isOutgoing;
    public final long duration;
    public final long datetime;
    public final long created;

    public CallEntry(String strippedNumber, int categoryId, int doneOperation, boolean isOutgoing, long duration, long datetime, long created) {
        if (strippedNumber == null) {
            throw new NullPointerException("strippedNumber");
        }
        this.strippedNumber = strippedNumber;
        this.categoryId = categoryId;
        this.doneOperation = doneOperation;
        this.isOutgoing = isOutgoing;
        this.duration = duration;
        this.datetime = datetime;
        this.created = created;
    }
}
