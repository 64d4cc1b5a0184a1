package text;

/** String searches with an ignoreCase switch. */
public final class StringsKt {
    private StringsKt() {
    }

    public static boolean contains(CharSequence s, CharSequence other, boolean ignoreCase) {
        return indexOf(s, other.toString(), 0, ignoreCase) >= 0;
    }

    public static boolean startsWith(String s, String prefix) {
        return s.startsWith(prefix);
    }

    public static boolean endsWith(String s, String suffix) {
        return s.endsWith(suffix);
    }

    /** Index of other in s at or after startIndex, or -1. */
    public static int indexOf(CharSequence s, String other, int startIndex, boolean ignoreCase) {
        String text = s.toString();
        int from = Math.max(startIndex, 0);
        for (int i = from; i + other.length() <= text.length(); i++) {
            if (text.regionMatches(ignoreCase, i, other, 0, other.length())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Index of c in s at or after startIndex, or -1. mask is the default-argument mask of the
     * caller and does not change the search.
     */
    public static int indexOf(CharSequence s, char c, int startIndex, boolean ignoreCase, int mask) {
        for (int i = Math.max(startIndex, 0); i < s.length(); i++) {
            char ch = s.charAt(i);
            if (ch == c || (ignoreCase && (Character.toUpperCase(ch) == Character.toUpperCase(c)
                    || Character.toLowerCase(ch) == Character.toLowerCase(c)))) {
                return i;
            }
        }
        return -1;
    }

    /** True when s holds prefix starting at startIndex. */
    public static boolean regionMatches(int startIndex, String s, String prefix, boolean ignoreCase) {
        return s.regionMatches(ignoreCase, startIndex, prefix, 0, prefix.length());
    }
}
