package actions;

/**
 * The completion step of a subscription that needs no extra work when the stream ends; the kind
 * only tells the call sites apart.
 */
public final class CompletionAction implements functional.CompletionAction {
    public final int kind;

    public CompletionAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Completing needs nothing beyond what the success and error steps already did.
    }
}
