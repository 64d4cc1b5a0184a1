package providers;

import javax.inject.Provider;

/**
 * Supplies a value on each get().
 */
public interface Encoder<T> extends Provider<T> {
}
