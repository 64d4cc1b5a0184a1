package collections;

/** List helpers. */
public final class ListUtils {
    private ListUtils() {
    }

    /**
     * Joins the elements with the separator, between prefix and postfix. A null argument whose bit
     * is set in defaultsMask takes its default: bit 2 separator ", ", bit 4 prefix "", bit 8
     * postfix "", bit 16 no element limit, bit 32 truncated "...".
     */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, CharSequence truncated, int defaultsMask) {
        if ((defaultsMask & 2) != 0 && separator == null) {
            separator = ", ";
        }
        if ((defaultsMask & 4) != 0 && prefix == null) {
            prefix = "";
        }
        if ((defaultsMask & 8) != 0 && postfix == null) {
            postfix = "";
        }
        if ((defaultsMask & 32) != 0 && truncated == null) {
            truncated = "...";
        }
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                sb.append(separator);
            }
            first = false;
            sb.append(item instanceof CharSequence ? (CharSequence) item : String.valueOf(item));
        }
        sb.append(postfix);
        return sb.toString();
    }
}
