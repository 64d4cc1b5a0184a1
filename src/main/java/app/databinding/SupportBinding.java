/*
 * Abstract binding that holds the input field, submit button and message text views, passed in the
 * constructor order edit text, button, text view; it declares no bound variables.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import bindingcore.DataBindingBase;

public abstract class SupportBinding extends DataBindingBase {
    public final EditText inputText;
    public final TextView messageText;
    public final Button submitButton;

    public SupportBinding(Object obj, View view, EditText editText, Button button, TextView textView) {
        super(0, view, obj);
        this.inputText = editText;
        this.submitButton = button;
        this.messageText = textView;
    }
}
