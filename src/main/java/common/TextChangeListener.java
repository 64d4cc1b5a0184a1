package common;

/**
 * Told each time a text view's text changes.
 */
public interface TextChangeListener {
    void onTextChanged(CharSequence text, int start, int before, int count);
}
