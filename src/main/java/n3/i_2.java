package n3;

/** A count of events of one log source dropped for one reason. */
public final class i_2 {
    public final long count;
    public final String logSource;
    public final l3.c_2 reason;

    public i_2(long count, String logSource, l3.c_2 reason) {
        if (logSource == null) {
            throw new NullPointerException("logSource");
        }
        if (reason == null) {
            throw new NullPointerException("reason");
        }
        this.count = count;
        this.logSource = logSource;
        this.reason = reason;
    }
}
