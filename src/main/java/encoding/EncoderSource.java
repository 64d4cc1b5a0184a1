package encoding;

/**
 * Supplies the value bound to a binding id. {@link FieldEncoder} asks it on each get().
 */
public interface EncoderSource {
    Object provide(int id);
}
