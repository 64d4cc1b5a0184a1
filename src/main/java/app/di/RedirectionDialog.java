package app.di;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.melrovik.tobilaphone.mobile.android.R;

import ye.a_2;

/**
 * Explains call redirection before the app asks for the call-redirection role. OK runs positiveAction; the dialog cannot be cancelled.
 */
public class RedirectionDialog extends DialogFragment {
    public a_2 positiveAction;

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
        return builder.create();
    }

    public void c0(Object fragmentManager, String tag) {
        show((FragmentManager) fragmentManager, tag);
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
