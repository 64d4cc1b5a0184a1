package app.di;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.melrovik.tobilaphone.mobile.android.R;

import ye.a_2;

/**
 * Startup dialog about the call redirection role request. The positive button runs {@link #positiveAction}, the negative
 * one {@link #negativeAction}. It cannot be cancelled by touching outside.
 */
public class CallRedirectionOsRequestDialog extends DialogFragment {
    public a_2 positiveAction;
    public a_2 negativeAction;
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setCancelable(false);
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.NotificationCallRedirectionAlertTitle)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (positiveAction != null) {
                        positiveAction.a();
                    }
                });
        builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> {
            if (negativeAction != null) {
                negativeAction.a();
            }
        });
        return builder.create();
    }

    /** Shows the dialog; the manager is the activity's support fragment manager. */
    public void c0(i1.r0_2 fragmentManager, String tag) {
        show(fragmentManager.manager, tag);
    }

    /** Closes the dialog, allowing state loss when asked. */
    public void Z(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
