package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.startup.PushDeniedListener;
import app.startup.StartupTask;

import com.melrovik.tobilaphone.mobile.android.R;
import com.melrovik.tobilaphone.mobile.android.activity.StartupActivity;

import java.util.HashSet;

import push.PushSettings;

import startup.StartupHost;

/**
 * The app's small holder under an obfuscated name, and its push-notification startup step. A
 * holder whose two slots w and x mean different things depending on how it was made:
 * <ul>
 * <li>(context, reader): w is the context's ContentResolver and x the reader passed in;</li>
 * <li>(context): w is the set of lifecycle adapters registered on the application, x the
 * application;</li>
 * <li>(host): the startup step that asks whether push notifications may be shown; w is the host
 * screen and x the PushSettings the answer is stored in.</li>
 * </ul>
 */
public final class t4_2 implements StartupTask {
    public static final int REQUEST_CODE = 3724;

    public final int kind;
    public Object w;
    public Object x;

    public t4_2(Context context, Object reader) {
        this.kind = 0;
        this.w = context.getContentResolver();
        this.x = reader;
    }

    public t4_2(Context context) {
        this.kind = 1;
        this.w = new HashSet<Object>();
        Context app = context.getApplicationContext();
        this.x = app instanceof Application ? (Application) app : null;
    }

    public t4_2(StartupHost host) {
        this.kind = 2;
        this.w = host;
        this.x = new PushSettings();
    }

    private SharedPreferences pushPreferences() {
        PushSettings settings = (PushSettings) x;
        return settings.application.getSharedPreferences(PushSettings.PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public int getRequestCode() {
        return REQUEST_CODE;
    }

    /** Done once the user has answered, i.e. PUSH_ENABLED is stored. */
    @Override
    public boolean isDone() {
        return kind == 2 && pushPreferences().contains("PUSH_ENABLED");
    }

    /** Asks whether push notifications may be shown, unless that was answered before. */
    @Override
    public void start() {
        if (kind != 2) {
            throw new IllegalStateException("not a startup step");
        }
        if (isDone()) {
            onSuccess();
            return;
        }
        Activity activity = (Activity) w;
        new AlertDialog.Builder(activity)
                .setTitle(R.string.PageTitleNotification)
                .setPositiveButton(android.R.string.ok, new PushDeniedListener(this, 0))
                .setNegativeButton(android.R.string.cancel, new PushDeniedListener(this, 1))
                .setCancelable(false)
                .show();
    }

    @Override
    public void onSuccess() {
        ((StartupActivity) w).runNextStep();
    }

    @Override
    public void onFailure() {
        ((StartupActivity) w).runNextStep();
    }
}
