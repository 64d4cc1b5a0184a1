/*
 * Click handler for a push-denied dialog. Kind 0 tracks the OK event and stores PUSH_ENABLED as
 * true; any other kind tracks the NG event and stores it as false. Either way the PushSettings are
 * read from task.x and then task.onSuccess is called, so both buttons advance the flow.
 */
package app.startup;

import android.content.DialogInterface;

import analytics.Analytics;
import push.PushSettings;
import push.PushStatus;

import b7.v0_2;

import com.google.android.gms.internal.measurement.t4_2;

public final class PushDeniedListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final t4_2 task;

    public PushDeniedListener(t4_2 task, int kind) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0:
                v0_2.k("this$0", task);
                Analytics.track(Analytics.Push_Denied_Dialog_Ok, null, 7);
                // task.x must hold the PushSettings, because the cast throws otherwise.
                PushSettings settings = (PushSettings) task.x;
                settings.getClass();
                PushStatus status = PushStatus.PUSH_ENABLED;
                settings.preferences.putBoolean(status, true);
                task.onSuccess();
                return;
            default:
                v0_2.k("this$0", task);
                Analytics.track(Analytics.Push_Denied_Dialog_Ng, null, 7);
                PushSettings settings2 = (PushSettings) task.x;
                settings2.getClass();
                PushStatus status2 = PushStatus.PUSH_ENABLED;
                settings2.preferences.putBoolean(status2, false);
                // Refusing push is also treated as a successful step and not as a failure.
                task.onSuccess();
        }
    }
}
