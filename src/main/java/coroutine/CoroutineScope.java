package coroutine;

/**
 * The app's name for a coroutine scope: the receiver of a suspend lambda, carrying its context.
 */
public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
