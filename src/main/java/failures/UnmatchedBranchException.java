package failures;

/** Thrown when a value reaches a branch the code has no case for; the code says which place. */
public final class UnmatchedBranchException extends RuntimeException {
    public final int code;

    public UnmatchedBranchException(int code) {
        super("No branch matched (" + code + ")");
        this.code = code;
    }
}
