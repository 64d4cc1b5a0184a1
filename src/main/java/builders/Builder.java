package builders;

/**
 * A mutable slot: code that fills a value in one step and reads it in a later one keeps it in
 * {@link #value}. The kind tells the users apart.
 */
public final class Builder {
    public final int kind;
    public Object value;

    public Builder(int kind) {
        this.kind = kind;
    }
}
