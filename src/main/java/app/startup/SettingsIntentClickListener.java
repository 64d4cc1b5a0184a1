/*
 * Dialog click handler that calls g9.a_2.p(98) and then starts the stored intent for a result
 * under request code 713, from the StartupActivity found in host.w.
 */
package app.startup;

import android.content.DialogInterface;
import android.content.Intent;

import com.melrovik.tobilaphone.mobile.android.activity.StartupActivity;

import a7.l_2;

public final class SettingsIntentClickListener implements DialogInterface.OnClickListener {
    public final l_2 host;
    public final Intent intent;

    public SettingsIntentClickListener(l_2 host, Intent intent) {
        this.host = host;
        this.intent = intent;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.host.getClass();
        g9.a_2.p(98);
        // host.w must be the StartupActivity acting as StartupTaskManager, because the cast fails
        // otherwise.
        StartupActivity startupActivity = (StartupActivity) ((StartupTaskManager) host.w);
        startupActivity.getClass();
        startupActivity.startActivityForResult(intent, 713);
    }
}
