package app.phone.rules;

import app.phone.data.CodeEntry;

import java.util.List;

/**
 * Checks on the parts (CodeEntry) of a parsed number.
 */
public final class SegmentRules {
    private SegmentRules() {
    }

    /**
     * True when no part has one of the kinds, or when the parts after the last such part hold
     * exactly length digits together.
     */
    public static boolean fitsLength(List segments, List kinds, int length) {
        int last = -1;
        for (int i = 0; i < segments.size(); i++) {
            if (kinds.contains(((CodeEntry) segments.get(i)).kind)) {
                last = i;
            }
        }
        if (last < 0) {
            return true;
        }
        int digits = 0;
        for (int i = last + 1; i < segments.size(); i++) {
            digits += ((CodeEntry) segments.get(i)).code.length();
        }
        return digits == length;
    }

    public static boolean containsKind(List segments, List kinds) {
        for (Object segment : segments) {
            if (kinds.contains(((CodeEntry) segment).kind)) {
                return true;
            }
        }
        return false;
    }

    public static boolean anyCodeIn(List entries, List codes) {
        for (Object entry : entries) {
            if (codes.contains(((CodeEntry) entry).code)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when a part after the first has exactly length digits.
     */
    public static boolean hasGroupLength(int length, List segments) {
        for (int i = 1; i < segments.size(); i++) {
            if (((CodeEntry) segments.get(i)).code.length() == length) {
                return true;
            }
        }
        return false;
    }
}
