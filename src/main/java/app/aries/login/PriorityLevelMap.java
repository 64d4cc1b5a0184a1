/*
 * The table is built once, at class load, in the static block below.
 */
package app.aries.login;

import prefs.Priority;

// Lookup table used by switch statements over Priority.
public abstract class PriorityLevelMap {
    public static final int[] $SwitchMap$prefs$Priority;

    static {
        // The table is sized to the number of Priority values. Slots 0, 1 and 2 receive case
        // numbers 1, 2 and 3, any further slots stay 0, and each write is guarded against
        // NoSuchFieldError.
        int[] table = new int[Priority.values().length];
        try {
            Priority priority = Priority.HIGH;
            table[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            Priority priority = Priority.HIGH;
            table[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            Priority priority = Priority.HIGH;
            table[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$prefs$Priority = table;
    }
}
