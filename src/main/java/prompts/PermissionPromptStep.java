package prompts;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import app.startup.ActivityResultListener;
import app.startup.StartupTask;

import com.melrovik.tobilaphone.mobile.android.activity.StartupActivity;

import push.PushSettings;

import startup.StartupHost;

/**
 * Startup step for the system's notification switch of this app. When the user agreed to push
 * notifications but the system blocks them, it opens the app's notification settings; whatever
 * comes back, startup goes on, as notifications are not needed to use the app. Done when
 * notifications are allowed or the user turned push notifications off.
 */
public final class PermissionPromptStep implements StartupTask, ActivityResultListener {
    public static final int REQUEST_CODE = 3725;

    public final StartupHost host;

    public PermissionPromptStep(StartupHost host) {
        if (host == null) {
            throw new NullPointerException("host");
        }
        this.host = host;
    }

    private StartupActivity activity() {
        return (StartupActivity) host;
    }

    @Override
    public int getRequestCode() {
        return REQUEST_CODE;
    }

    @Override
    public boolean isDone() {
        StartupActivity activity = activity();
        if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            return true;
        }
        SharedPreferences prefs = activity.getSharedPreferences(PushSettings.PREFERENCES_NAME, Context.MODE_PRIVATE);
        return !prefs.getBoolean("PUSH_ENABLED", false);
    }

    @Override
    public void start() {
        StartupActivity activity = activity();
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        try {
            activity.startActivityForResult(intent, REQUEST_CODE);
        } catch (android.content.ActivityNotFoundException e) {
            onFailure();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        onSuccess();
    }

    @Override
    public void onSuccess() {
        activity().runNextStep();
    }

    @Override
    public void onFailure() {
        activity().runNextStep();
    }

    @Override
    public String toString() {
        return "NotificationSettingsStep";
    }
}
