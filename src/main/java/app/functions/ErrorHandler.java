/*
 * Logs each failure at warning level under the fixed log tag "ErrorHandler", adding " in " and the
 * tag to the message when a tag was given.
 */
package app.functions;

import android.util.Log;

import app.rx.ValueConsumer;

/**
 * Receives a failure that no caller handles and logs it under its tag.
 */
public class ErrorHandler implements ValueConsumer {
    public final int kind;
    public final Object tag;

    public ErrorHandler() {
        this(0, null);
    }

    public ErrorHandler(int kind, Object tag) {
        this.kind = kind;
        this.tag = tag;
    }

    @Override
    public void accept(Object value) {
        // A Throwable is passed as the log's throwable so its stack trace is printed; any other
        // value, null included, is appended as text, e.g. "unhandled failure: 42".
        if (value instanceof Throwable) {
            Log.w("ErrorHandler", "unhandled failure" + (tag != null ? " in " + tag : ""), (Throwable) value);
        } else {
            Log.w("ErrorHandler", "unhandled failure" + (tag != null ? " in " + tag : "") + ": " + value);
        }
    }
}
