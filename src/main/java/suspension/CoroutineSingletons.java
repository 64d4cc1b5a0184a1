package suspension;

/**
 * Markers a suspend function returns or stores: COROUTINE_SUSPENDED means it stopped and will
 * resume later; UNDECIDED and RESUMED track a continuation's state.
 */
public enum CoroutineSingletons {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
