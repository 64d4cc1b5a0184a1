package text;

/** Maps any value to its string form. */
public final class ToStringMapper {
    public static final ToStringMapper INSTANCE = new ToStringMapper();

    private ToStringMapper() {
    }

    public String map(Object value) {
        return String.valueOf(value);
    }
}
