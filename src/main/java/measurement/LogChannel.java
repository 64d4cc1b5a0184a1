package measurement;

import android.util.Log;

/**
 * One log level of the measurement logger: messages with up to three arguments go to logcat
 * under the tag at this level.
 */
public final class LogChannel {
    public final String tag;
    public final int priority;

    public LogChannel(String tag, int priority) {
        this.tag = tag;
        this.priority = priority;
    }

    public void log(String message) {
        write(message);
    }

    public void logOne(String message, Object first) {
        write(message + ": " + first);
    }

    public void logTwo(String message, Object first, Object second) {
        write(message + ": " + first + ", " + second);
    }

    public void logThree(String message, Object first, Object second, Object third) {
        write(message + ": " + first + ", " + second + ", " + third);
    }

    private void write(String text) {
        if (Log.isLoggable(tag, priority)) {
            Log.println(priority, tag, text);
        }
    }
}
