package c2;

import java.util.Arrays;
import java.util.IllegalFormatException;
import java.util.Locale;

/**
 * A log tag prefix with the message formatting the logging calls use. v is the prefix.
 */
public final class a_2 {
    public final String v;

    public a_2(String prefix) {
        this.v = prefix;
    }

    /**
     * The message "prefix : text", where text is format filled with args. A format that does not
     * fit the arguments is kept as it is, followed by the arguments.
     */
    public static String g(String prefix, String format, Object[] args) {
        String text = format;
        if (args != null && args.length > 0) {
            try {
                text = String.format(Locale.US, format, args);
            } catch (IllegalFormatException e) {
                text = format + " [" + Arrays.toString(args) + "]";
            }
        }
        return prefix + " : " + text;
    }

    /** Logs the formatted message at info level under the tag "PlayCore", when that is loggable. */
    public void f(String format, Object[] args) {
        if (android.util.Log.isLoggable("PlayCore", android.util.Log.INFO)) {
            android.util.Log.i("PlayCore", g(v, format, args));
        }
    }
}
