/*
 * Adapts a one-method text listener to Android's three-step TextWatcher by forwarding only the
 * middle step.
 */
package watcher;

import android.text.Editable;
import android.text.TextWatcher;

import common.TextChangeListener;

/**
 * A TextWatcher that passes only the text-changed step on to its listener.
 */
public final class TextChangeWatcher implements TextWatcher {
    public final TextChangeListener listener;

    public TextChangeWatcher(TextChangeListener listener) {
        this.listener = listener;
    }

    /**
     * The before and after steps do nothing, so the listener runs once per edit.
     */
    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // The arguments pass through unchanged: the before characters from start were replaced by
        // count new ones.
        listener.onTextChanged(text, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
