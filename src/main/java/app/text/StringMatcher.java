/*
 * Checks whether text begins with prefix. A null argument throws a NullPointerException named
 * after that argument, and an empty prefix matches any text.
 */
package app.text;

/**
 * String prefix tests.
 */
public final class StringMatcher {
    private StringMatcher() {
    }

    public static boolean startsWith(String text, String prefix) {
        if (text == null) {
            throw new NullPointerException("text");
        }
        if (prefix == null) {
            throw new NullPointerException("prefix");
        }
        return text.startsWith(prefix);
    }
}
