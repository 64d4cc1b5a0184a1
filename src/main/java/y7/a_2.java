package y7;

/** Where encoders are registered: a(type, encoder) maps a type to the encoder that writes it. */
public interface a_2 {
    a_2 a(Class<?> type, Object encoder);
}
