package app.di;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.melrovik.tobilaphone.mobile.android.R;

import ye.a_2;

/**
 * Explains call screening before the app asks to become the call-screening app. OK runs positiveAction; the dialog cannot be cancelled.
 */
public class CallScreeningDialog extends DialogFragment {
    public a_2 positiveAction;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setCancelable(false);
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.NotificationCallScreeningAlertTitle)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (positiveAction != null) {
                        positiveAction.a();
                    }
                });
        return builder.create();
    }

    public void c0(i1.r0_2 fragmentManager, String tag) {
        show(fragmentManager.manager, tag);
    }

    /** Dismisses the dialog; allowStateLoss also allows it after the state was saved. */
    public void Z(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
