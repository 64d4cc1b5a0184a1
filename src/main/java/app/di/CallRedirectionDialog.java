package app.di;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.melrovik.tobilaphone.mobile.android.R;

import ye.a_2;

/**
 * Asks for the call redirection role that the outgoing-call warning needs. The positive button
 * runs positiveAction and the negative button runs negativeAction; each action closes the dialog
 * (Z). Touches outside are ignored.
 */
public class CallRedirectionDialog extends DialogFragment {
    public a_2 positiveAction;
    public a_2 negativeAction;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity(), R.style.AlertDialog)
                .setTitle(R.string.NotificationCallRedirectionAlertTitle)
                .setMessage(R.string.CallRedirectionDialogMsg);
        builder.setPositiveButton(R.string.DialogOkButton, (dialog, which) -> {
            if (positiveAction != null) {
                positiveAction.a();
            }
        });
        builder.setNegativeButton(R.string.DialogCancelButton, (dialog, which) -> {
            if (negativeAction != null) {
                negativeAction.a();
            }
        });
        setCancelable(false);
        return builder.create();
    }

    /** Shows the dialog through the given fragment manager. */
    public final void c0(i1.r0_2 fragmentManager, String tag) {
        show(fragmentManager.manager, tag);
    }

    /** Shows the dialog through the given fragment manager. */
    public final void show(i1.r0_2 fragmentManager, String tag) {
        show(fragmentManager.manager, tag);
    }

    /** Closes the dialog, allowing state loss when asked. */
    public final void Z(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
