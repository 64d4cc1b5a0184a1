/*
 * Wraps a binding's change listener in a RadioGroup.OnCheckedChangeListener so that every
 * selection change in the group calls onChanged.
 */
package radiogroups;

import android.widget.RadioGroup;

import binding.BindingChangeListener;

/**
 * Hooks a binding's change listener to a radio group; null clears the group's listener.
 */
public final class RadioGroupBindings {
    private RadioGroupBindings() {
    }

    public static void setOnCheckedListener(RadioGroup group, final Object listener) {
        // Any object that is not a BindingChangeListener, not only null, clears the group's
        // listener instead of failing the cast.
        if (!(listener instanceof BindingChangeListener)) {
            group.setOnCheckedChangeListener(null);
            return;
        }
        final BindingChangeListener changeListener = (BindingChangeListener) listener;
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // The checked id is not passed on; onChanged only signals that the selection
                // changed.
                changeListener.onChanged();
            }
        });
    }
}
