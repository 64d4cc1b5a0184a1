package encoders;

/** Writes the fields of a value into an ObjectEncoderContext. */
public interface ObjectEncoder {
    void encode(Object value, Object context) throws java.io.IOException;
}
