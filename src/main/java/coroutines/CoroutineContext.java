package coroutines;

/**
 * The app's name for a coroutine context: an indexed set of elements keyed by their Key. Every
 * Kotlin CoroutineContext operation applies.
 */
public interface CoroutineContext extends kotlin.coroutines.CoroutineContext {
}
