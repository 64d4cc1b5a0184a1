/*
 * Entry screen that installs a splash screen, reads how it was launched and checks for a required
 * app update. onCreate hands the customer ID to Firebase Analytics and then branches on the intent
 * action. An SMS local push or a pop-up sets shared values in AppDefaults, while a server push
 * schedules a one-time PushOpenWorker job and logs an open event. onResume either shows a
 * non-cancelable update dialog from recently stored status or launches RequiredVersionCheck in a
 * coroutine. Dialogs are kept in openDialogs and dismissed, along with the disposables, in
 * onDestroy.
 */
package com.melrovik.tobilaphone.mobile.android.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import analytics.Analytics;

import app.ui.GenericDialogClickListener;
import app.ui.InjectableComponentActivity;
import app.ui.RequiredVersionCheck;

import checks.NullChecks;

import com.google.android.gms.internal.measurement.g1_2;
import com.google.android.gms.internal.measurement.l1_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.melrovik.tobilaphone.core.network.old_server.MelrovikApi;
import com.melrovik.tobilaphone.mobile.android.R;
import com.melrovik.tobilaphone.mobile.android.background.PushOpenWorker;

import config.AppConfig;

import app.di.AppContextHolder;
import app.di.ConfigHolder;

import dialog.AlertDialogBuilder;
import dialog.AlertDialogParams;

import dispatch.DataBuilder;

import app.disposable.DisposableContainer;

import notification.AppEventsManager;
import events.EventRecorder;
import push.PushSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.number.NumberCategory;
import app.number.PhoneEntry;
import app.number.PhoneNumber;

import app.popup.PopupManager;

import app.devicereg.ApiKeyProvider;
import app.devicereg.DeviceRegistrar;

import scheduler.WorkScheduler;

import splash.SplashScreenApi31;
import splash.SplashScreenLegacy;

import status.ApiClient;
import prefs.PrefKey;

import app.logging.AppConfigHolder;
import app.logging.CommonUtils2;
import app.logging.CoroutineLauncher;

import ui.AppDefaults;
import ui.PopupTarget;

import util.SetUtils;

import app.result.ChannelHolder;
import work.InputData;
import work.OneTimeWorkRequestBuilder;
import work.WorkItem;
import work.WorkRequestBuilder;

public final class TPSplashActivity extends InjectableComponentActivity {
    /** Read by the push service before it builds the intent that opens this screen; no flags are added. */
    public static final int FLAGS = 0;
    /**
     * Holds the stored status that onResume reads; it must be set before onResume runs, or
     * onResume throws.
     */
    public ApiClient applicationStatus;
    /**
     * Must be set before onCreate runs. It is cast to DeviceRegistrar there, so any other
     * implementation fails with a ClassCastException.
     */
    public ApiKeyProvider apiKey;
    /**
     * Holds every dialog that showAppUpdateDialog shows, so onDestroy can dismiss them; the list
     * is created in the constructor.
     */
    public final ArrayList<Dialog> openDialogs;
    public MelrovikApi melrovikApi;
    public final DisposableContainer disposables = new DisposableContainer(0);

    /**
     * Writes the title and message from resources straight into the builder params and adds one
     * positive button with no cancel. The created dialog is shown and then recorded for onDestroy.
     */
    public final void showAppUpdateDialog() {
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this);
        ((AlertDialogParams) alertDialogBuilder.params).title = ((AlertDialogParams) alertDialogBuilder.params).context.getText(R.string.AppUpdateDialogTitle);
        ((AlertDialogParams) alertDialogBuilder.params).message = ((AlertDialogParams) alertDialogBuilder.params).context.getText(R.string.AppUpdateDialogMsg);
        alertDialogBuilder.setPositiveButton(R.string.AppUpdateDialogButton, new GenericDialogClickListener(3, this));
        alertDialogBuilder.setCancelable(false);
        Dialog dialog = alertDialogBuilder.create();
        dialog.show();
        this.openDialogs.add(dialog);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        (Build.VERSION.SDK_INT >= 31 ? new SplashScreenApi31(this) : new SplashScreenLegacy(this)).install();
        super.onCreate(savedInstanceState);
        int configVersion = ConfigHolder.CONFIG_VERSION;
        PopupManager.dismissCurrent();
        ApiKeyProvider apiKey = this.apiKey;
        if (apiKey == null) {
            NullChecks.throwUninitialized("apiKey");
            // Reached only if throwUninitialized returns, and then throws a NullPointerException.
            throw null;
        }
        String customerId = ((DeviceRegistrar) apiKey).getOrCreateCustomerId();
        Context context = AppContextHolder.context;
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
        NullChecks.checkExpressionNotNull("getFirebase(...)", instance);
        // The customer ID is passed to an internal object of the Firebase instance; getClass
        // throws first if that object is null.
        g1_2 measurementExecutor = instance.a;
        measurementExecutor.getClass();
        measurementExecutor.e(new l1_2(measurementExecutor, customerId, 0));
        Intent intent = getIntent();
        String action = intent.getAction();
        // A missing action, or one that matches none of the cases, leaves onCreate with no extra
        // setup.
        if (action != null) {
            // Each case compares the action's hash code and then confirms with equals, because
            // different strings can share a hash.
            switch (action.hashCode()) {
                case 761395774:
                    if (action.equals("com.melrovik.tobilaphone.mobile.android.SMS_LOCAL_PUSH")) {
                        AppDefaults.defaultConfig = PopupTarget.HISTORY_SMS;
                        return;
                    }
                    return;
                case 1423822486:
                    if (!action.equals("SERVER_PUSH")) {
                        return;
                    }
                    String messageId = intent.getStringExtra("SERVER_PUSH_ID");
                    String targetId = intent.getStringExtra("SERVER_PUSH_TARGET_ID");
                    // The worker is scheduled only when both extras are present, but the open
                    // event below is logged either way.
                    if (messageId != null && targetId != null) {
                        DataBuilder dataBuilder = new DataBuilder(10);
                        ((Map) dataBuilder.map).put("message_id", messageId);
                        dataBuilder.build();
                        ((Map) dataBuilder.map).put("target_id", targetId);
                        dataBuilder.build();
                        // The builder's map now holds both message_id and target_id, and this last
                        // build is the input given to the worker.
                        InputData inputData = dataBuilder.build();
                        Set set = SetUtils.copyOf(new LinkedHashSet<>());
                        ChannelHolder channelHolder = new ChannelHolder(2, false, false, false, false, -1L, -1L, set);
                        OneTimeWorkRequestBuilder oneTimeWorkRequestBuilder = (OneTimeWorkRequestBuilder) new OneTimeWorkRequestBuilder(PushOpenWorker.class).setChannel(channelHolder);
                        WorkRequestBuilder workRequestBuilder = (WorkRequestBuilder) oneTimeWorkRequestBuilder;
                        workRequestBuilder.getClass();
                        workRequestBuilder.workSpec.inputData = inputData;
                        // One-time request for PushOpenWorker that carries the ChannelHolder above
                        // and the two IDs as its input data.
                        WorkItem workItem = (WorkItem) oneTimeWorkRequestBuilder.build();
                        WorkScheduler workScheduler = WorkScheduler.getInstance(this);
                        workScheduler.getClass();
                        workScheduler.beginWith(Collections.singletonList(workItem)).enqueue();
                    }
                    Analytics.logEvent(Analytics.Fcm_Open_Notification, "SERVER_PUSH_ID", 6);
                    return;
                case -1929199767:
                    if (action.equals("POP_UP")) {
                        AppDefaults.defaultConfig = PopupTarget.HISTORIES;
                        PhoneNumber phoneNumber = (PhoneNumber) intent.getSerializableExtra("PHONENUMBER");
                        if (phoneNumber == null) {
                            // A missing number extra becomes an empty PhoneNumber rather than
                            // null.
                            phoneNumber = new PhoneNumber("");
                        }
                        String category = intent.getStringExtra("CATEGORY");
                        // The CATEGORY extra is required; a missing one throws here.
                        NullChecks.checkNotNull(category);
                        if (category.length() == 0) {
                            // An empty category is replaced by a fixed fallback label before the
                            // lookup.
                            category = "不明";
                        }
                        NumberCategory[] values = NumberCategory.values();
                        int length = values.length;
                        NumberCategory numberCategory = NumberCategory.unknown;
                        // Linear scan by label in which the first match wins. Anything unmatched
                        // stays unknown, so a category "X" that no label equals gives
                        // NumberCategory.unknown.
                        for (int index = 0; index < length; index++) {
                            NumberCategory candidate = values[index];
                            if (candidate.label.equals(category)) {
                                numberCategory = candidate;
                                break;
                            }
                        }
                        AppDefaults.defaultSettings = new PhoneEntry(phoneNumber, "", numberCategory);
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismisses every dialog recorded by showAppUpdateDialog before the disposables are
        // released.
        Iterator<Dialog> it = this.openDialogs.iterator();
        while (it.hasNext()) {
            it.next().dismiss();
        }
        this.disposables.dispose();
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppEventsManager appEventsManager = AppEventsManager.INSTANCE;
        appEventsManager.start();
        EventRecorder.record();
        new PushSettings().register();
        // Cancels ids 2008 and 2009 on the shared manager each time the screen resumes.
        AppEventsManager.getInstance().cancel(2008);
        AppEventsManager.getInstance().cancel(2009);
        long currentTimeMillis = System.currentTimeMillis();
        long threeDaysMillis = TimeUnit.DAYS.toMillis(3L);
        ApiClient applicationStatus = this.applicationStatus;
        if (applicationStatus == null) {
            NullChecks.throwUninitialized("applicationStatus");
            throw null;
        }
        // A stored update requirement counts only if it was detected within the last three days,
        // which is 259,200,000 ms. With no stored time, the default 0 makes the gap the whole
        // current epoch time, so this block is skipped. Example: a detection one day ago gives a
        // gap of 86,400,000 ms, so the stored version is checked.
        if (currentTimeMillis - applicationStatus.store.get(PrefKey.LAST_DETECTED_REQUIRE_APP_UPDATE, 0L) <= threeDaysMillis) {
            ApiClient apiClient = this.applicationStatus;
            if (apiClient == null) {
                NullChecks.throwUninitialized("applicationStatus");
                throw null;
            }
            int requiredVersion = (int) apiClient.store.get(PrefKey.REQUIRED_APP_VERSION, 0);
            AppConfig config = AppConfigHolder.config;
            if (config == null) {
                NullChecks.throwUninitialized("config");
                throw null;
            }
            // Example: a required version of 120 against a versionCode of 110 shows the dialog and
            // returns, so no fresh check is launched; a required version of 110 falls through to
            // the check below.
            if (requiredVersion > config.versionCode) {
                showAppUpdateDialog();
                return;
            }
        }
        // Runs whenever no recent requirement forces the dialog, starting RequiredVersionCheck in
        // a coroutine on this activity's scope.
        CoroutineLauncher.launch(CommonUtils2.getOrCreateScope(this), null, new RequiredVersionCheck(this, null), 3);
    }

    public TPSplashActivity() {
        // openDialogs is created here, while disposables is set where it is declared.
        super(1);
        this.openDialogs = new ArrayList<>();
    }
}
