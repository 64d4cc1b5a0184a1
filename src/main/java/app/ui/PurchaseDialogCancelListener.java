/*
 * Logs numeric event 122 when a dialog it is attached to is cancelled, for example the purchase
 * confirmation built in AriesLoginResultHandler. Closing that dialog with a button does not
 * trigger it, and it takes no other action.
 */
package app.ui;

import android.content.DialogInterface;

import com.melrovik.tobilaphone.mobile.android.activity.MelrovikLoginActivity;

import java.util.List;

import app.analytics.EventLogger;

public final class PurchaseDialogCancelListener implements DialogInterface.OnCancelListener {
    @Override
    public final void onCancel(DialogInterface d) {
        List errorPriority = MelrovikLoginActivity.errorPriority;
        EventLogger.log(122);
    }
}
