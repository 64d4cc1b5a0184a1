package app.rx;

/**
 * Maps each value a source emits to a new value.
 */
public interface ValueMapper extends td.c_2 {
    @Override
    Object apply(Object value);
}
