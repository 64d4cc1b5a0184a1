package errors;

/**
 * Thrown when a value matched none of the cases a decision expected. kind tells which decision.
 */
public final class UnexpectedBranchException extends RuntimeException {
    public final int kind;

    public UnexpectedBranchException(int kind) {
        super("No branch matched (" + kind + ")");
        this.kind = kind;
    }
}
