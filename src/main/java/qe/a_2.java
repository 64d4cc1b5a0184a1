package qe;

/**
 * The markers a suspend body compares its results with (the library's CoroutineSingletons).
 * {@link #marker()} gives the library's own object for COROUTINE_SUSPENDED.
 */
public enum a_2 {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;

    /** The library's object for this marker; only COROUTINE_SUSPENDED has one callers see. */
    public Object marker() {
        return this == COROUTINE_SUSPENDED ? kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() : this;
    }
}
