package callhandling;

import app.number.NumberCategory;

/**
 * Maps each NumberCategory (by ordinal) to the warning it raises after a blocked or warned call:
 * 0 for none, 1 to 6 for the categories that post a warning notification.
 */
public final class CategorySwitchMap {
    public static final int[] CATEGORY_ORDINALS;

    static {
        int[] map = new int[NumberCategory.values().length];
        map[NumberCategory.black.ordinal()] = 1;
        map[NumberCategory.warn.ordinal()] = 2;
        map[NumberCategory.deny.ordinal()] = 3;
        map[NumberCategory.unwanted.ordinal()] = 4;
        map[NumberCategory.foreign.ordinal()] = 5;
        map[NumberCategory.warnForeign.ordinal()] = 6;
        CATEGORY_ORDINALS = map;
    }

    private CategorySwitchMap() {
    }
}
