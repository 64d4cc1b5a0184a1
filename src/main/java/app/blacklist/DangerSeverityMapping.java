/*
 * Builds, once at class load, a table sized to the number of DangerLevel constants, filling the
 * first two slots with case numbers 1 and 2 and leaving the rest at 0.
 */
package app.blacklist;

import rating.DangerLevel;

// Switch case indexes by DangerLevel ordinal
public abstract class DangerSeverityMapping {
    public static final int[] $SwitchMap$rating$DangerLevel;

    static {
        int[] map = new int[DangerLevel.values().length];
        // A NoSuchFieldError from the constant lookup is swallowed, so that slot keeps its default
        // 0.
        try {
            DangerLevel danger = DangerLevel.danger;
            map[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            DangerLevel danger = DangerLevel.danger;
            map[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$rating$DangerLevel = map;
    }
}
