/*
 * Joins two strings; a null on either side appears as the text null.
 */
package text;

/**
 * String joining helpers.
 */
public final class StringUtil {
    private StringUtil() {
    }

    public static String concat(String first, String second) {
        return String.valueOf(first) + second;
    }
}
