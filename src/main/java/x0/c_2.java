package x0;

import android.widget.RadioGroup;

import w0.h_2;

/**
 * Platform listener that hands each change to the binding's listener.
 */
public final class c_2 implements RadioGroup.OnCheckedChangeListener {
    public final h_2 listener;

    public c_2(h_2 listener) {
        this.listener = listener;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        listener.onCheckedChanged(group, checkedId);
    }
}
