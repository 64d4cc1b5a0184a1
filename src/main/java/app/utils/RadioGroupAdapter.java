/*
 * Connects a listener to a radio group's checked-change event, calling onChanged with no arguments
 * on each change. A null listener removes whatever listener the group had.
 */
package app.utils;

import android.widget.RadioGroup;

import binding.BindingChangeListener;

/**
 * Hooks a change listener to a radio group; null clears the group's listener.
 */
public final class RadioGroupAdapter {
    private RadioGroupAdapter() {
    }

    public static void setCheckedChangeListener(RadioGroup group, final BindingChangeListener listener) {
        if (listener == null) {
            group.setOnCheckedChangeListener(null);
            return;
        }
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // The group and checked id are discarded, so the listener must read the current
                // selection itself.
                listener.onChanged();
            }
        });
    }
}
