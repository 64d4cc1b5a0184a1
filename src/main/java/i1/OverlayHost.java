package i1;

import androidx.fragment.app.DialogFragment;

/**
 * A dialog fragment the app shows over its screens (androidx's DialogFragment as the app's code
 * names it). setVisible(false, allowStateLoss) closes it.
 */
public abstract class OverlayHost extends DialogFragment {
    /** Shows nothing new: false closes the dialog, after the state is saved only when allowStateLoss. */
    public void setVisible(boolean visible, boolean allowStateLoss) {
        if (visible) {
            return;
        }
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    /** Dismisses the dialog; allowStateLoss also allows it after the state was saved. */
    public void Z(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    /** Shows the dialog through the given fragment manager. */
    public void c0(r0_2 fragmentManager, String tag) {
        show(fragmentManager.manager, tag);
    }
}
