package output;

/** Collects text written to it, in order. */
public final class TextSink {
    private final StringBuilder text = new StringBuilder();

    public TextSink append(String part) {
        text.append(part);
        return this;
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
