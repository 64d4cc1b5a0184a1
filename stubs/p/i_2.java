// Stand-in for the concurrent-futures AbstractResolvableFuture (obfuscated name): k sets the value, l the failure.
package p;

public abstract class i_2 {
    public volatile Object value;
    public volatile Throwable failure;

    public boolean k(Object result) {
        if (value != null || failure != null) {
            return false;
        }
        value = result;
        return true;
    }

    public boolean l(Throwable error) {
        if (value != null || failure != null) {
            return false;
        }
        failure = error;
        return true;
    }
}
