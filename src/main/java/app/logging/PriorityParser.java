package app.logging;

import u7.q_2;

/**
 * Turns a priority value given for a database write into a node: null means no priority, and
 * strings, numbers and nodes are taken as they are.
 */
public final class PriorityParser {
    private PriorityParser() {
    }

    public static q_2 parse(Object path, final Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof q_2) {
            return (q_2) value;
        }
        if (!(value instanceof String) && !(value instanceof Number)) {
            throw new IllegalArgumentException("Invalid Firebase Database priority at " + path + ": " + value);
        }
        return new q_2() {
            @Override
            public Object getValue() {
                return value;
            }

            @Override
            public q_2 getPriority() {
                return null;
            }
        };
    }
}
