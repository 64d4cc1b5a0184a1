package converters;

/**
 * Turns a value into its encoded form.
 */
public interface Encoder {
    Object encode(Object value);
}
