package json;

/**
 * Makes a new empty instance of a type for JSON reading to fill.
 */
public interface ObjectFactory {
    Object create();
}
