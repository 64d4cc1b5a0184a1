/*
 * Startup step for user authentication and licensing. start observes the license manager's state.
 * A paid state advances through onSuccess, which schedules news work, and an unlicensed one opens
 * MelrovikLoginActivity with request code 5. onActivityResult then stores the returned apiKey and
 * advances on success, offers a retry-or-exit dialog on cancel, and calls onFailure for any other
 * result. The retry buttons of both dialogs call start again.
 */
package app.startup;

import android.content.Intent;

import app.di.AppContextHolder;
import app.devicereg.ApiKeyProvider;
import app.devicereg.DeviceRegistrar;
import app.helper.AppHelper;
import app.license.LicenseManager;
import app.user.PreferenceKey;
import app.user.UserStatusManager;
import b7.v0_2;

import com.melrovik.tobilaphone.mobile.android.activity.StartupActivity;
import com.melrovik.tobilaphone.mobile.android.activity.MelrovikLoginActivity;
import com.melrovik.tobilaphone.mobile.android.background.NewsWorker;

import java.util.List;

import startup.StartupPrefs;

public final class StartupPresenter implements StartupTask, ActivityResultListener {
    public final StartupManager manager;
    public final int requestCode;
    public final UserStatusManager userStatus;
    public final ApiKeyProvider apiKey;
    public final LicenseManager licenseManager;

    /**
     * v0_2.k is given each constructor argument along with its name, and the license manager comes
     * from AppContextHolder rather than from the caller.
     */
    public StartupPresenter(StartupManager activity, UserStatusManager userStatus, ApiKeyProvider apiKey) {
        v0_2.k("manager", activity);
        v0_2.k("userStatus", userStatus);
        v0_2.k("apiKey", apiKey);
        LicenseManager a10 = AppContextHolder.getLicenseManager();
        v0_2.i("getLicenseManager(...)", a10);
        this.manager = activity;
        this.requestCode = 5;
        this.userStatus = userStatus;
        this.apiKey = apiKey;
        this.licenseManager = a10;
    }

    @Override // app.startup.ActivityResultListener
    public final void onActivityResult(int i, int i10, Intent intent) {
        // -1 is Activity.RESULT_OK and 0 is RESULT_CANCELED; any other code goes to onFailure.
        if (i10 != -1) {
            if (i10 != 0) {
                onFailure();
                return;
            }
            StartupActivity startupActivity = (StartupActivity) this.manager;
            startupActivity.getClass();
            h.j_2 alertDialogBuilder = new h.j_2(startupActivity);
            alertDialogBuilder.j("確認");
            alertDialogBuilder.e("アプリのご利用にはユーザ認証が必要です。");
            alertDialogBuilder.i("アプリを終了する", new FinishOnClickListener(startupActivity, 0));
            RetryOnClickListener retryOnClickListener = new RetryOnClickListener(this, 0);
            h.f_2 alertDialogParams = (h.f_2) alertDialogBuilder.w;
            alertDialogParams.i = "認証する";
            alertDialogParams.j = retryOnClickListener;
            alertDialogBuilder.d(false);
            // The cancel dialog is shown only while the activity is not finishing; otherwise
            // nothing further happens.
            if (!startupActivity.isFinishing()) {
                alertDialogBuilder.l();
                return;
            }
            return;
        }
        List list = MelrovikLoginActivity.errorPriority;
        // A missing intent and a missing "apiKey" extra both become the empty string, which is
        // still stored as CUSTOMER_KEY.
        String stringExtra = intent != null ? intent.getStringExtra("apiKey") : null;
        if (stringExtra == null) {
            stringExtra = "";
        }
        UserStatusManager userStatusManager = this.userStatus;
        userStatusManager.getClass();
        userStatusManager.storage.f(PreferenceKey.CUSTOMER_KEY, stringExtra);
        DeviceRegistrar deviceRegistrar = (DeviceRegistrar) this.apiKey;
        // After the new key is saved, the API id, ADMIN_SETTINGS_URL and SALES_METHOD are each set
        // to the empty string. StartupPrefs.countLogin is then called, and onSuccess runs without
        // re-checking the license.
        deviceRegistrar.saveApiId("");
        UserStatusManager userStatusManager2 = deviceRegistrar.getPreferences();
        userStatusManager2.getClass();
        com.google.firebase.messaging.t_2 t_2Var = userStatusManager2.storage;
        t_2Var.f(PreferenceKey.ADMIN_SETTINGS_URL, "");
        t_2Var.f(PreferenceKey.SALES_METHOD, "");
        new StartupPrefs(userStatusManager).countLogin();
        onSuccess();
    }

    @Override // app.startup.StartupTask
    public final int getRequestCode() {
        return this.requestCode;
    }

    /**
     * Reports done only when the license manager's current state is paid.
     */
    @Override // app.startup.StartupTask
    public final boolean isDone() {
        return this.licenseManager.getLicenseState().isPaid();
    }

    @Override // app.startup.StartupTask
    public final void onFailure() {
        StartupActivity startupActivity = (StartupActivity) this.manager;
        startupActivity.getClass();
        h.j_2 alertDialogBuilder = new h.j_2(startupActivity);
        alertDialogBuilder.j("認証に失敗しました。");
        alertDialogBuilder.e("アプリのご利用にはユーザ認証が必要です。\n時間を開けて再度お試しください。");
        alertDialogBuilder.i("アプリを終了する", new FinishOnClickListener(startupActivity, 1));
        RetryOnClickListener retryOnClickListener = new RetryOnClickListener(this, 1);
        // The retry label and RetryOnClickListener are written straight into the builder's w
        // object as fields i and j.
        h.f_2 alertDialogParams = (h.f_2) alertDialogBuilder.w;
        alertDialogParams.i = "リトライする";
        alertDialogParams.j = retryOnClickListener;
        alertDialogBuilder.d(false);
        // No dialog is shown while the activity is finishing, so the step simply stops.
        if (startupActivity.isFinishing()) {
            return;
        }
        alertDialogBuilder.l();
    }

    @Override // app.startup.StartupTask
    public final void onSuccess() {
        newsjob.NewsWorkerCompanion companion = NewsWorker.Companion;
        StartupActivity startupActivity = (StartupActivity) this.manager;
        startupActivity.getClass();
        // News work is scheduled before the next startup step runs.
        companion.scheduleNewsWork(startupActivity);
        ((StartupActivity) this.manager).runNextStep();
    }

    @Override // app.startup.StartupTask
    public final void start() {
        // Each call builds a new chain from observeLicense, ie.e_2.b and qd.c_2.a(). It hands that
        // chain an xd.c_2 built from two LambdaAdapters: one around LoginResultHandler kind 0,
        // which casts to LicenseState, and one around kind 1, which casts to Throwable. Retry
        // buttons call start again, so every retry builds another chain.
        ce.e_2 observable = this.licenseManager.observeLicense().d(ie.e_2.b);
        pd.o_2 scheduler = qd.c_2.a();
        pd.p_2 compositeSource = new ce.e_2(observable, scheduler, 0);
        LoginResultHandler loginResultHandler = new LoginResultHandler(this, 0);
        LambdaAdapter successAdapter = new LambdaAdapter(1, loginResultHandler);
        LoginResultHandler loginResultHandler2 = new LoginResultHandler(this, 1);
        compositeSource.b(new xd.c_2(successAdapter, 0, new LambdaAdapter(2, loginResultHandler2)));
    }
}
