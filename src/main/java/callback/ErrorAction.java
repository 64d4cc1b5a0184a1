package callback;

import android.util.Log;

/**
 * A consumer for the end of a background call. Kind 28 takes a success value and drops it; any
 * other kind takes a failure and logs it.
 */
public final class ErrorAction implements td.b_2 {
    public final int kind;

    public ErrorAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        if (kind == 28) {
            return;
        }
        if (value instanceof Throwable) {
            Log.w("TPMobile", "background call failed (" + kind + ")", (Throwable) value);
        } else {
            Log.w("TPMobile", "background call failed (" + kind + "): " + value);
        }
    }
}
