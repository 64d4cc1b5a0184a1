package checkable;

import android.widget.CompoundButton;

/**
 * Sets a checkable view's state only when it differs, so no change listener fires needlessly.
 */
public final class CheckedBindingAdapter {
    private CheckedBindingAdapter() {
    }

    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
