package androidx.appcompat.widget;

import androidx.work.WorkInfo;

/**
 * Small shared helpers: string building, and the checks for enum values kept as numbers (the
 * ordinal plus one, 0 meaning none).
 */
public final class h3_2 {
    private h3_2() {
    }

    /** first followed by second. */
    /** The three parts joined in order. */
    public static String p(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    public static String o(String first, String second) {
        return first + second;
    }

    /** text followed by the number. */
    public static String m(String text, long value) {
        return text + value;
    }

    /** Appends text and then end, and returns the whole text. */
    public static String q(StringBuilder builder, String text, char end) {
        builder.append(text);
        builder.append(end);
        return builder.toString();
    }

    /** Appends first and then second, and returns the whole text. */
    public static String r(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /** Fails for a value that cannot be used where the code expected another type. */
    public static void x(Object value) {
        throw new ClassCastException((value == null ? "null" : value.getClass().getName()) + " cannot be used here");
    }

    /** Throws NullPointerException naming the parameter when the numbered enum value is none. */
    public static void A(String name, int value) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    /** The name of a work state kept as its ordinal plus one; "null" for none. */
    public static String H(int state) {
        if (state == 0) {
            return "null";
        }
        return WorkInfo.State.values()[state - 1].name();
    }
}
