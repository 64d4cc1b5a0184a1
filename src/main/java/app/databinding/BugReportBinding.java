/*
 * Abstract binding that holds the bug report form's four input fields, their four label texts and
 * the post button. It declares no bound variables, so the views are read and written directly.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import bindingcore.DataBindingBase;

public abstract class BugReportBinding extends DataBindingBase {
    public final EditText inputMail;
    public final EditText inputScreen;
    public final EditText inputScreenText;
    public final EditText inputSituation;
    public final TextView mailText;
    public final Button postButton;
    public final TextView screenText;
    public final TextView screenTextText;
    public final TextView situationText;

    /**
     * The arguments are four EditTexts (mail, screen, screen text, situation), then the mail
     * label, the post button, and the screen, screen-text and situation labels.
     */
    public BugReportBinding(Object obj, View view, EditText editText, EditText editText2, EditText editText3, EditText editText4, TextView textView, Button button, TextView textView2, TextView textView3, TextView textView4) {
        super(0, view, obj);
        this.inputMail = editText;
        this.inputScreen = editText2;
        this.inputScreenText = editText3;
        this.inputSituation = editText4;
        this.mailText = textView;
        this.postButton = button;
        this.screenText = textView2;
        this.screenTextText = textView3;
        this.situationText = textView4;
    }
}
