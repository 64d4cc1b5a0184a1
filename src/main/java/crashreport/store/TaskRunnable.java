/*
 * Runnable whose behaviour depends on kind. Kind 0 runs the wrapped Runnable and logs any
 * Exception it throws instead of letting it escape. Every other kind treats payload as an
 * ObjectPair and shows the AlertDialog.Builder held in its second slot.
 */
package crashreport.store;

import android.app.AlertDialog;

import core.Logger;
import core.LoggerProvider;

public final class TaskRunnable
implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public TaskRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object object = this.payload;
        switch (kind) {
            default: {
                ((AlertDialog.Builder)((ObjectPair)object).second).show();
                return;
            }
            case 0: 
        }
        try {
            // The cast is inside the try, so a payload that is not a Runnable is also logged
            // rather than thrown.
            Runnable runnable = (Runnable)object;
            runnable.run();
            return;
        }
        catch (Exception exception) {
            Logger logger = LoggerProvider.getLogger();
            String message = "Failed to execute task.";
            ((FabricLogger)logger).logError("CrashlyticsCore", message, exception);
            return;
        }
    }
}
