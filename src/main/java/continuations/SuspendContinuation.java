package continuations;

import coroutines.SuspendCallback;

/** A suspended-function frame whose caller is a SuspendCallback. */
public abstract class SuspendContinuation extends ContinuationImpl {
    public SuspendContinuation(SuspendCallback completion) {
        super(completion);
    }
}
