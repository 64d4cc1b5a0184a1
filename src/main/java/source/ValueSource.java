package source;

/** Gives one value. */
public interface ValueSource {
    Object value();
}
