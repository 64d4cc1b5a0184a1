package callbacks;

import androidx.work.ListenableWorker;

import androidutil.CompatUtils;

import app.di.AppContextHolder;

import com.melrovik.tobilaphone.mobile.android.background.AppUpdateCheckWorker;

import functions.Function1;

import kotlin.Unit;

/**
 * The last steps of the background workers' chains. APP_VERSION runs the required-version check
 * (AppUpdateCheckWorker's) and gives its result; the other result steps turn whatever the chain
 * produced into a successful work result; the error steps log the failure (the workers still end
 * successfully, so WorkManager does not retry them at once).
 */
public enum WorkerCallbacks implements Function1 {
    APP_VERSION(false),
    TOKEN_UPDATE(false),
    TOKEN_UPDATE_RESULT(false),
    LICENSE_CHECK_RESULT(false),
    FEEDBACK_UPLOAD(false),
    CONTACTS_UPLOAD(false),
    LOG_SEND_ERROR(true),
    FEEDBACK_UPLOAD_ERROR(true),
    CONTACTS_UPLOAD_ERROR(true);

    /** Whether this step receives an error. */
    public final boolean error;

    WorkerCallbacks(boolean error) {
        this.error = error;
    }

    @Override
    public Object invoke(Object value) {
        if (error) {
            CompatUtils.logDebug(name() + ": " + value);
            if (value instanceof Throwable) {
                ((Throwable) value).printStackTrace();
            }
            return Unit.INSTANCE;
        }
        if (this == APP_VERSION) {
            return AppUpdateCheckWorker.checkBlocking(AppContextHolder.application);
        }
        CompatUtils.logDebug(name() + " done: " + value);
        return ListenableWorker.Result.success();
    }
}
