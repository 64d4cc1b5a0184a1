package calls.data;

/** Call statistics for one number; count is the number of calls, set when it has been counted. */
public final class CallStats {
    public Integer count;

    public CallStats() {
    }

    public CallStats(Integer count) {
        this.count = count;
    }
}
