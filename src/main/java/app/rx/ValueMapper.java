package app.rx;

/**
 * Maps each value a source emits to a new value.
 */
public interface ValueMapper {
    Object apply(Object value);
}
