package app.databinding;

import android.view.View;
import android.widget.Button;

import binding.DataBindingBase;
import app.blocklist.WebSearchLauncher;
import app.history.AppDetailsInfo;

/**
 * Holds four buttons and the two public variables, stateModel and viewModel, that a concrete
 * binding reads.
 */
public abstract class ButtonBarBinding extends DataBindingBase {
    public WebSearchLauncher stateModel;
    public final Button firstButton;

    public final Button fourthButton;

    public final Button secondButton;

    public final Button thirdButton;

    public AppDetailsInfo viewModel;

    public ButtonBarBinding(Object obj, View view, Button firstButton, Button secondButton, Button thirdButton, Button fourthButton) {
        super(3, view, obj);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
    }
}
