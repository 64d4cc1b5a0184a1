package enums;

/** Helpers for enums kept as int codes, where 0 means no value. */
public final class IntEnums {
    private IntEnums() {
    }

    /** True when both codes are the same value. */
    public static boolean same(int first, int second) {
        return first == second;
    }

    /** The code's hash; the code is its own ordinal. */
    public static int hashOf(int code) {
        return code;
    }
}
