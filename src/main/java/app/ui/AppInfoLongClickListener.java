/*
 * Long-click handler for the app-info screen. Both kinds return true so the long press counts as
 * handled, and kind 0 also obtains a Calendar for the current time.
 */
package app.ui;

import android.view.View;

import com.melrovik.tobilaphone.mobile.android.activity.AppInfoActivity;

import java.util.Calendar;

public final class AppInfoLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final AppInfoActivity activity;

    public AppInfoLongClickListener(AppInfoActivity appInfoActivity, int i) {
        this.kind = i;
        this.activity = appInfoActivity;
    }

    @Override
    public final boolean onLongClick(View view) {
        AppInfoActivity appInfoActivity = this.activity;
        // Kind 0 and every other kind return true, which under Android's rules stops a regular
        // click from also firing after the long press.
        switch (this.kind) {
            case 0:
                int i = AppInfoActivity.initialIndex;
                Calendar instance = Calendar.getInstance();
                instance.getTimeInMillis();
                return true;
            default:
                int i2 = AppInfoActivity.initialIndex;
                return true;
        }
    }
}
