/*
 * Callable whose behaviour depends on kind. Kind 0 runs the wrapped Callable and returns its
 * result, or logs and returns null on any Exception. Kind 1 finalizes previously open sessions
 * through a CrashController with the given SettingsProvider, returning TRUE, unless a crash has
 * been recorded, in which case it returns FALSE. Any other kind passes sessionFile to h3_2.x and
 * then throws NullPointerException.
 */
package crashreport.store;

import androidx.appcompat.widget.h3_2;

import java.util.concurrent.Callable;

import settings.SettingsProvider;
import core.Logger;
import core.LoggerProvider;

public final class SessionFinalizeCallable
implements Callable {
    public final int kind;
    public final Object session;
    public final Object sessionFile;

    public SessionFinalizeCallable(Object session, int kind, Object sessionFile) {
        this.kind = kind;
        this.session = session;
        this.sessionFile = sessionFile;
    }

    @Override
    public final Object call() {
        Object result = null;
        Object object = this.sessionFile;
        int kind = this.kind;
        switch (kind) {
            default: {
                h3_2.x(object);
                // throw null raises a NullPointerException.
                throw null;
            }
            case 0: {
                try {
                    // Exceptions from the task are logged here rather than propagated, so the
                    // caller receives null.
                    result = ((Callable)object).call();
                }
                catch (Exception exception) {
                    Logger logger = LoggerProvider.getLogger();
                    String message = "Failed to execute task.";
                    ((FabricLogger)logger).logError("CrashlyticsCore", message, exception);
                }
                return result;
            }
            case 1: 
        }
        CrashController controller = (CrashController)this.session;
        Boolean finalized;
        // FALSE tells the caller that finalization was skipped.
        if (controller.hasCrashed()) {
            ((FabricLogger)LoggerProvider.getLogger()).logDebugMessage("CrashlyticsCore", "Skipping session finalization because a crash has already occurred.");
            finalized = Boolean.FALSE;
        } else {
            ((FabricLogger)LoggerProvider.getLogger()).logDebugMessage("CrashlyticsCore", "Finalizing previously open sessions.");
            // For kind 1, sessionFile must be a SettingsProvider, or this cast throws
            // ClassCastException.
            controller.finalizeSessions((SettingsProvider)object, true);
            ((FabricLogger)LoggerProvider.getLogger()).logDebugMessage("CrashlyticsCore", "Closed all previously open sessions");
            finalized = Boolean.TRUE;
        }
        return finalized;
    }
}
