package coroutines;

/**
 * A context element that wraps continuations, e.g. to resume them on another thread. It is
 * found in a context under ContinuationInterceptor.Key.
 */
public interface ContinuationInterceptor extends kotlin.coroutines.ContinuationInterceptor, CoroutineContext {
}
