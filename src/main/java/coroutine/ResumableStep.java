package coroutine;

import continuations.ContinuationImpl;
import resume.Resumable;

/**
 * A saved frame of a multi-step suspend function. Resuming it runs resumeStep, which re-enters
 * the function with this frame.
 */
public abstract class ResumableStep extends ContinuationImpl {
    public ResumableStep(Resumable continuation) {
        super(continuation);
    }

    /** Re-enters the suspended function with the delivered value. */
    public abstract Object resumeStep(Object result) throws Exception;

    @Override
    public final Object invokeSuspend(Object result) throws Exception {
        return resumeStep(result);
    }
}
