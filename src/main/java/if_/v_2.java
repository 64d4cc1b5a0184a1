package if_;

/**
 * A coroutine scope as the app's suspend code names it: the library's CoroutineScope.
 */
public interface v_2 extends kotlinx.coroutines.CoroutineScope {
}
