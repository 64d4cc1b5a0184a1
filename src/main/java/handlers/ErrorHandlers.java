package handlers;

import android.util.Log;

import errors.ErrorCallback;

import kotlin.Unit;

/**
 * The handler for errors nobody else handles: the error is logged. ON_ERROR takes it as a
 * function, onErrorMissing as an error consumer; both are the same object.
 */
public final class ErrorHandlers implements ye.l_2, ErrorCallback {
    public static final ErrorHandlers ON_ERROR = new ErrorHandlers();
    public static final ErrorCallback onErrorMissing = ON_ERROR;

    private ErrorHandlers() {
    }

    @Override
    public Object k(Object error) {
        report(error);
        return Unit.INSTANCE;
    }

    @Override
    public void accept(Throwable error) {
        report(error);
    }

    private static void report(Object error) {
        if (error instanceof Throwable) {
            Log.e("ErrorHandlers", "Unhandled error", (Throwable) error);
        } else {
            Log.e("ErrorHandlers", "Unhandled error: " + error);
        }
    }
}
