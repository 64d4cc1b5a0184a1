/*
 * Value object for a logger's settings; equals and hashCode cover all three fields, so equal
 * settings act as one key. A null name is rejected when the object is built.
 */
package logging;

/**
 * Settings a logger is made for: its name, whether event logging is on, and the event type. Equal
 * settings share one logger.
 */
public final class LoggerOptions {
    public final String name;
    public final boolean enableFirelog;
    public final int firelogEventType;

    public LoggerOptions(String name, boolean enableFirelog, int firelogEventType) {
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        this.enableFirelog = enableFirelog;
        this.firelogEventType = firelogEventType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoggerOptions)) {
            return false;
        }
        LoggerOptions other = (LoggerOptions) o;
        return name.equals(other.name) && enableFirelog == other.enableFirelog && firelogEventType == other.firelogEventType;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with the multiplier 1000003 in int arithmetic, so overflow
        // simply wraps. The boolean becomes 1231 for true and 1237 for false, matching
        // Boolean.hashCode.
        return ((name.hashCode() ^ 1000003) * 1000003 ^ (enableFirelog ? 1231 : 1237)) * 1000003 ^ firelogEventType;
    }

    @Override
    public String toString() {
        return "LoggerOptions{name=" + name + ", enableFirelog=" + enableFirelog + ", firelogEventType=" + firelogEventType + "}";
    }
}
