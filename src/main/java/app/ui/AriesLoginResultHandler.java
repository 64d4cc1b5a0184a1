/*
 * Serves the Melrovik login screen in two roles. As a result callback it receives the outcome of a
 * launched activity. On OK it records the Aries login state in user status storage and analytics,
 * then finishes with the returned customer key as apiKey; on cancel it finishes with a cancel
 * result; it ignores any other code. As a task it replaces the process dialog with a confirmation
 * dialog whose positive button starts a subscription purchase through
 * MelrovikLoginDialogClickListener kind 1.
 */
package app.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;

import androidx.appcompat.widget.h3_2;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.melrovik.tobilaphone.mobile.android.R;
import com.melrovik.tobilaphone.mobile.android.activity.AriesLoginActivity;
import com.melrovik.tobilaphone.mobile.android.activity.MelrovikLoginActivity;

import java.util.List;

import androidutil.CompatUtils;
import app.di.AppContextHolder;
import app.user.PreferenceKey;
import app.user.UserStatusManager;
import applog.AppLog;
import result.ActivityResult;
import result.ResultCallback;
import task.Task;

public final class AriesLoginResultHandler implements ResultCallback, Task {
    public final MelrovikLoginActivity activity;

    public AriesLoginResultHandler(MelrovikLoginActivity melrovikLoginActivity) {
        this.activity = melrovikLoginActivity;
    }

    @Override
    public final void onResult(Object object) {
        ActivityResult result = (ActivityResult) object;
        List errorPriority = MelrovikLoginActivity.errorPriority;
        MelrovikLoginActivity melrovikLoginActivity = this.activity;
        Intent intent = new Intent();
        int resultCode = result.resultCode;
        String property;
        // -1 is RESULT_OK and 0 is RESULT_CANCELED. Any other code leaves the activity open with
        // no result set.
        switch (resultCode) {
            case -1:
                AppLog.logDebug("Aries Login OK");
                // The Google purchase flag is cleared before the user properties below are read
                // and reported.
                melrovikLoginActivity.getUserStatus().setGooglePurchase(false);
                UserStatusManager status = melrovikLoginActivity.getUserStatus();
                boolean b = status.isAriesLogin();
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AppContextHolder.context);
                // Both Firebase user properties take only the value valid or invalid.
                firebaseAnalytics.setUserProperty("AriesLogin", b ? "valid" : "invalid");
                boolean googlePurchase = status.isGooglePurchase();
                FirebaseAnalytics instance2 = FirebaseAnalytics.getInstance(AppContextHolder.context);
                instance2.setUserProperty("GooglePurchase", googlePurchase ? "valid" : "invalid");
                UserStatusManager status2 = melrovikLoginActivity.getUserStatus();
                PreferenceKey key = PreferenceKey.DEVICE_ID_TYPE;
                // Stores device-id type 2 and the sales method in the user status storage before
                // the key is handed back.
                status2.storage.putInt(key, 2);

                UserStatusManager status3 = melrovikLoginActivity.getUserStatus();
                PreferenceKey key2 = PreferenceKey.SALES_METHOD;
                status3.storage.putString(key2, "tblmd");

                int i = AriesLoginActivity.initialIndex;
                Intent data = result.data;
                if (data != null) {
                    property = data.getStringExtra("customerKey");
                } else {
                    property = null;
                }

                // A missing data intent and a missing extra both become an empty string, so the
                // apiKey extra is always present in the OK result.
                if (property == null) {
                    property = "";
                }

                intent.putExtra("apiKey", property);
                // The OK result carries the key as apiKey, while the cancel branch returns an
                // intent with no extras.
                melrovikLoginActivity.setResult(-1, intent);
                melrovikLoginActivity.finish();
                return;
            case 0:
                AppLog.logDebug("Aries Login Cancel");
                melrovikLoginActivity.setResult(0, intent);
                melrovikLoginActivity.finish();
                return;
            default:
                return;
        }
    }

    /**
     * processDialog must be initialized. A null field reaches throwUninitializedProperty, and the
     * throw null after it means the method never continues. A dialog that is still showing is
     * dismissed before the confirmation is built.
     */
    @Override
    public final void run() {
        List errorPriority = MelrovikLoginActivity.errorPriority;
        MelrovikLoginActivity melrovikLoginActivity = this.activity;
        Dialog processDialog = melrovikLoginActivity.processDialog;
        if (processDialog != null) {
            if (processDialog.isShowing()) {
                Dialog processDialog2 = melrovikLoginActivity.processDialog;
                if (processDialog2 != null) {
                    processDialog2.dismiss();
                } else {
                    CompatUtils.throwUninitializedProperty("processDialog");
                    throw null;
                }
            }

            // The message template is filled with statusText followed by a fixed suffix.
            AlertDialog.Builder builder = new AlertDialog.Builder(melrovikLoginActivity)
                    .setTitle(melrovikLoginActivity.getString(R.string.GoogleConfirmationTitle))
                    .setMessage(melrovikLoginActivity.getString(R.string.GoogleConfirmationMsg,
                            h3_2.r(new StringBuilder(), melrovikLoginActivity.statusText, " \u306e")));
            // Close uses DialogClickListener kind 6. Cancelling the dialog without a button goes
            // to PurchaseDialogCancelListener, which logs event 122.
            builder.setNegativeButton(R.string.DialogCloseButton, new DialogClickListener(6));
            // The positive button reaches the non-zero branch of MelrovikLoginDialogClickListener,
            // which opens the subscription purchase.
            builder.setPositiveButton(R.string.GoogleConfirmationButton,
                    new MelrovikLoginDialogClickListener(melrovikLoginActivity, 1));
            builder.setOnCancelListener(new PurchaseDialogCancelListener());
            builder.show();
            return;
        }

        CompatUtils.throwUninitializedProperty("processDialog");
        throw null;
    }
}
