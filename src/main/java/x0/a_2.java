package x0;

import android.widget.CompoundButton;

import binding.BindingChangeListener;

/**
 * Platform checked-change listener that tells a binding's change listener that a compound
 * button changed, so the binding writes the new state back.
 */
public final class a_2 implements CompoundButton.OnCheckedChangeListener {
    public final BindingChangeListener listener;

    public a_2(BindingChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        listener.onChanged();
    }
}
