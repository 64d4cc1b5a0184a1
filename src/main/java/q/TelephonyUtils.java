package q;

/**
 * Small helpers of the number parser.
 */
public final class TelephonyUtils {
    private TelephonyUtils() {
    }

    /**
     * The position of an enum constant, or the value of an int code. Throws
     * NullPointerException for null.
     */
    public static int ordinalOf(Object value) {
        if (value == null) {
            throw new NullPointerException("value");
        }
        if (value instanceof Enum) {
            return ((Enum) value).ordinal();
        }
        return ((Number) value).intValue();
    }

    /**
     * The phone type code the parser was made with (2 enables the feature-code tables).
     */
    public static int getPhoneType(int phoneType) {
        return phoneType;
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder(start);
    }
}
