/*
 * Routes a click to one of three AppInfoActivity methods chosen by id: 0 shows the serial number,
 * 1 the commercial transactions, and any other value the open-source license. AppInfoBindingImpl
 * assigns activity on each rebind, and it must be non-null when a click arrives.
 */
package app.databinding;

import android.view.View;

import com.melrovik.tobilaphone.mobile.android.activity.AppInfoActivity;

public final class AppInfoClickListener implements View.OnClickListener {
    public AppInfoActivity activity;
    public final int id;

    public AppInfoClickListener(int id) {
        this.id = id;
    }

    @Override
    public final void onClick(View v) {
        switch (this.id) {
            case 0:
                this.activity.showSerialNumber(v);
                return;
            case 1:
                this.activity.showSpecifiedCommercialTransactions(v);
                return;
            default:
                this.activity.showOpenSourceLicense(v);
                return;
        }
    }
}
