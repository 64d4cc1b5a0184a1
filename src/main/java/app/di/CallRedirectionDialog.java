package app.di;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.melrovik.tobilaphone.mobile.android.R;

import ye.a_2;

/**
 * Asks whether to request the call redirection role. The positive button runs positiveAction and
 * the negative button runs negativeAction; either then closes the dialog. Touches outside are
 * ignored.
 */
public final class CallRedirectionDialog extends DialogFragment {
    public a_2 positiveAction;
    public a_2 negativeAction;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity(), R.style.AlertDialog);
        builder.setPositiveButton(R.string.DialogOkButton, (dialog, which) -> {
            if (positiveAction != null) {
                positiveAction.a();
            }
            dismiss();
        });
        builder.setNegativeButton(R.string.DialogCancelButton, (dialog, which) -> {
            if (negativeAction != null) {
                negativeAction.a();
            }
            dismiss();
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
}
