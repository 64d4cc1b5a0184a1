package if_;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.DisposableHandle;

/**
 * A Deferred; J registers a completion handler.
 */
public interface b0_2 extends Deferred<Object> {
    default DisposableHandle J(boolean onCancelling, boolean invokeImmediately, t0_2 handler) {
        return invokeOnCompletion(onCancelling, invokeImmediately, handler);
    }
}
