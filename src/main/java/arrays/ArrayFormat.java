package arrays;

/**
 * Formats arrays for messages.
 */
public final class ArrayFormat {
    private ArrayFormat() {
    }

    /** Joins the items with ", ", e.g. {"id", "name"} gives "id, name". */
    public static String join(Object[] items) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < items.length; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            builder.append(items[i]);
        }
        return builder.toString();
    }
}
