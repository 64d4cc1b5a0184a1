/*
 * Maps the nested Priority enum to the stored integers 0, 1 and 2 and back. toInteger and valueOf
 * undo each other for those three values.
 */
package priority;

/**
 * Stores upload priorities as integers: DEFAULT 0, VERY_LOW 1, HIGHEST 2.
 */
public final class PriorityMapper {
    public enum Priority {
        DEFAULT,
        VERY_LOW,
        HIGHEST
    }

    private PriorityMapper() {
    }

    public static int toInteger(Priority priority) {
        if (priority == null) {
            throw new NullPointerException("priority");
        }
        switch (priority) {
            case VERY_LOW:
                return 1;
            case HIGHEST:
                return 2;
            // DEFAULT is the only constant that reaches this branch, and it maps to 0.
            default:
                return 0;
        }
    }

    public static Priority valueOf(int value) {
        switch (value) {
            case 0:
                return Priority.DEFAULT;
            case 1:
                return Priority.VERY_LOW;
            case 2:
                return Priority.HIGHEST;
            default:
                // Any other stored integer, such as 3 or -1, throws instead of falling back to a
                // default.
                throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
    }
}
