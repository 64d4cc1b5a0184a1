package shared;

/**
 * Holds one value, content, for code that passes it around as a unit.
 */
public final class Wrapper {
    public final Object content;

    public Wrapper(Object content) {
        this.content = content;
    }
}
