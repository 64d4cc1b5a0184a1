package app.ui;

import android.content.Intent;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.melrovik.tobilaphone.mobile.android.activity.StartupActivity;
import com.melrovik.tobilaphone.mobile.android.activity.TPSplashActivity;
import com.melrovik.tobilaphone.mobile.android.background.AppUpdateCheckWorker;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The splash screen's block once no cached required update stopped it: it asks the server for the
 * required version again in the background (AppUpdateCheckWorker stores it, and the startup's
 * update step shows the update dialog when it is above this build) and goes on to the startup
 * screen, closing the splash.
 */
public final class RequiredVersionCheck implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public static final String WORK_NAME = "AppUpdateCheckWorker";

    public final TPSplashActivity activity;

    public RequiredVersionCheck(TPSplashActivity activity, Continuation<? super Unit> completion) {
        if (activity == null) {
            throw new NullPointerException("activity");
        }
        this.activity = activity;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        if (activity.isFinishing()) {
            return Unit.INSTANCE;
        }
        try {
            WorkManager.getInstance(activity).enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.KEEP,
                    OneTimeWorkRequest.from(AppUpdateCheckWorker.class));
        } catch (IllegalStateException e) {
            // WorkManager is not initialised: the stored required version stays as it is.
            e.printStackTrace();
        }
        activity.startActivity(new Intent(activity, StartupActivity.class));
        activity.finish();
        return Unit.INSTANCE;
    }
}
