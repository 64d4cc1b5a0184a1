package providers;

/**
 * Supplies one binding on each call to {@link #get()}.
 */
public interface Provider {
    Object get();
}
