package gf;

import java.util.ArrayList;
import java.util.List;

/**
 * Text helpers.
 */
public final class k_2 {
    private k_2() {
    }

    /**
     * Splits text at every occurrence of any of the delimiters (the earliest, and the longest
     * there, wins). Empty pieces are kept, so "a--b" split at "-" gives "a", "", "b".
     */
    public static List<String> t0(CharSequence text, String[] delimiters) {
        String source = text.toString();
        List<String> pieces = new ArrayList<>();
        int start = 0;
        while (true) {
            int found = -1;
            String delimiter = null;
            for (String candidate : delimiters) {
                if (candidate.isEmpty()) {
                    continue;
                }
                int index = source.indexOf(candidate, start);
                if (index >= 0 && (found < 0 || index < found || index == found && candidate.length() > delimiter.length())) {
                    found = index;
                    delimiter = candidate;
                }
            }
            if (found < 0) {
                pieces.add(source.substring(start));
                return pieces;
            }
            pieces.add(source.substring(start, found));
            start = found + delimiter.length();
        }
    }

    /** Whether text starts with prefix, ignoring case when asked. */
    public static boolean X(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    /** The part of text the range covers (first to last, both included); "" for an empty range. */
    public static String w0(CharSequence text, df.c_2 range) {
        if (text == null) {
            throw new NullPointerException("text");
        }
        if (range == null) {
            throw new NullPointerException("range");
        }
        if (range.isEmpty()) {
            return "";
        }
        return text.subSequence(range.first, range.last + 1).toString();
    }
}
