package s1;

/**
 * Tag a completer carries until its deferred is linked; its class names the adapter.
 */
public final class a_2 {
    private a_2() {
    }

    @Override
    public String toString() {
        return "Deferred.asListenableFuture";
    }
}
