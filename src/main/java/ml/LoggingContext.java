package ml;

import android.content.Context;

/**
 * The context an event logger works in: the application context.
 */
public final class LoggingContext {
    public final Context context;

    public LoggingContext(Context context) {
        this.context = context.getApplicationContext();
    }
}
