package component;

import io.reactivex.functions.Consumer;

/**
 * A component that may become available later. whenReady hands the component to the handler
 * once it is there, at once if it already is.
 */
public interface OptionalProvider {
    void whenReady(Consumer<Object> handler);
}
