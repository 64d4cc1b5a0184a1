package androidx.recyclerview.widget;

import app.databinding.BlockNumberBinding;
import app.mylist.MyListNumber;
import common.TextChangeListener;

/**
 * Text listener of the number field of BlockNumberBinding: writes the typed number back into the
 * entry being edited.
 */
public final class c0_2 implements TextChangeListener {
    /** The binding whose number field this listens to (the owner when it is one). */
    public final Object owner;

    public c0_2(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        if (!(owner instanceof BlockNumberBinding)) {
            throw new IllegalStateException("Not a number form: " + owner);
        }
        MyListNumber entry = ((BlockNumberBinding) owner).settings;
        // Without an entry the text is not kept.
        if (entry != null) {
            entry.inputNumber = text == null ? null : text.toString();
        }
    }
}
