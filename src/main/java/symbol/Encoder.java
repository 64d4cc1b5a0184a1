package symbol;

/**
 * A named marker object compared by identity, such as CONDITION_FALSE or UNDEFINED.
 */
public final class Encoder {
    public final int kind;
    public final String symbol;

    public Encoder(int kind, String symbol) {
        this.kind = kind;
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
