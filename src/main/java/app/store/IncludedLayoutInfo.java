package app.store;

/**
 * Which layouts a binding includes: for binding slot i, layouts[i], indexes[i] and layoutIds[i]
 * list the included layout names, the slots their bindings go to and their layout ids.
 */
public final class IncludedLayoutInfo {
    /** Slot count used when the caller passes 0. */
    public static final int DEFAULT_SLOTS = 16;

    public final Object layouts;
    public final Object indexes;
    public final Object layoutIds;

    public IncludedLayoutInfo(int slotCount) {
        int size = slotCount > 0 ? slotCount : DEFAULT_SLOTS;
        this.layouts = new String[size][];
        this.indexes = new int[size][];
        this.layoutIds = new int[size][];
    }

    /**
     * The slot for an included view tagged "layout/NAME_0", or -1 when NAME is not listed.
     */
    public int indexOf(String tag) {
        if (tag == null || !tag.startsWith("layout/")) {
            return -1;
        }
        String name = tag.substring("layout/".length());
        int underscore = name.lastIndexOf('_');
        if (underscore > 0) {
            name = name.substring(0, underscore);
        }
        String[][] names = (String[][]) layouts;
        int[][] slots = (int[][]) indexes;
        for (int i = 0; i < names.length; i++) {
            if (names[i] == null) {
                continue;
            }
            for (int j = 0; j < names[i].length; j++) {
                if (name.equals(names[i][j])) {
                    return slots[i][j];
                }
            }
        }
        return -1;
    }

    /**
     * The layout id of an included view tagged "layout/NAME_0", or 0 when NAME is not listed.
     */
    public int layoutIdOf(String tag) {
        if (tag == null || !tag.startsWith("layout/")) {
            return 0;
        }
        String name = tag.substring("layout/".length());
        int underscore = name.lastIndexOf('_');
        if (underscore > 0) {
            name = name.substring(0, underscore);
        }
        String[][] names = (String[][]) layouts;
        int[][] ids = (int[][]) layoutIds;
        for (int i = 0; i < names.length; i++) {
            if (names[i] == null || ids[i] == null) {
                continue;
            }
            for (int j = 0; j < names[i].length && j < ids[i].length; j++) {
                if (name.equals(names[i][j])) {
                    return ids[i][j];
                }
            }
        }
        return 0;
    }
}
