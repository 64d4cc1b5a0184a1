package errorhandling;

import android.util.Log;

import errors.ErrorCallback;

/**
 * Logs a failed background step. kind tells which step failed, so the log names it.
 */
public final class ErrorMapper implements ErrorCallback {
    public static final String TAG = "TPMobile";

    public final int kind;

    public ErrorMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        Log.e(TAG, "step " + kind + " failed", error);
    }
}
