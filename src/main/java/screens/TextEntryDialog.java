package screens;

import android.widget.EditText;

/**
 * A dialog that asks for one line of text. On confirm the text goes into entry, if any.
 */
public class TextEntryDialog {
    /**
     * Where the confirmed text is kept.
     */
    public static final class Entry {
        public String text;

        public Entry(String text) {
            this.text = text;
        }
    }

    public final EditText input;
    public Entry entry;

    public TextEntryDialog(EditText input, Entry entry) {
        if (input == null) {
            throw new NullPointerException("input");
        }
        this.input = input;
        this.entry = entry;
    }
}
