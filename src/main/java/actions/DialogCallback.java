/*
 * Closes the given dialog fragment when invoked and returns Kotlin's Unit; a() reads only the
 * dialog, not the stored activity or kind.
 */
package actions;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;

import kotlin.Unit;

/** A dialog button action that closes the dialog and does nothing else. */
public final class DialogCallback implements ye.a_2 {
    public final Activity activity;
    public final int kind;
    public final DialogFragment dialog;

    public DialogCallback(Activity activity, int kind, DialogFragment dialog) {
        this.activity = activity;
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object a() {
        // Dismissing only when a dialog exists and is showing makes a repeated call do nothing,
        // and allowing state loss lets the dismissal run even after the host has saved its state.
        if (dialog.getDialog() != null && dialog.getDialog().isShowing()) {
            dialog.dismissAllowingStateLoss();
        }
        return Unit.INSTANCE;
    }
}
