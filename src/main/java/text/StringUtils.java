/*
 * Checks whether one text holds another, optionally ignoring case, by trying each start offset in
 * turn.
 */
package text;

/** Substring checks with an ignoreCase switch. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean contains(CharSequence s, CharSequence other, boolean ignoreCase) {
        String text = s.toString();
        String part = other.toString();
        // An empty part matches at offset 0; a part longer than the text never enters the loop.
        for (int i = 0; i + part.length() <= text.length(); i++) {
            if (text.regionMatches(ignoreCase, i, part, 0, part.length())) {
                return true;
            }
        }
        return false;
    }
}
