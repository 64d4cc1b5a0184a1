/*
 * Abstract base for a binding with four buttons, ButtonBar0 to ButtonBar3, and two variables that
 * subclasses read: a WebSearchLauncher and a HistoryDetailData. The constructor passes 3, the root
 * view and the given object to DataBindingBase.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import binding.DataBindingBase;
import app.blocklist.WebSearchLauncher;
import history.HistoryDetailData;

public abstract class ButtonBarBinding extends DataBindingBase {
    public WebSearchLauncher stateModel;
    public final Button ButtonBar0;

    public final Button ButtonBar3;

    public final Button ButtonBar1;

    public final Button ButtonBar2;

    public HistoryDetailData viewModel;

    public ButtonBarBinding(Object obj, View view, Button firstButton, Button secondButton, Button thirdButton, Button fourthButton) {
        super(3, view, obj);
        this.ButtonBar0 = firstButton;
        this.ButtonBar1 = secondButton;
        this.ButtonBar2 = thirdButton;
        this.ButtonBar3 = fourthButton;
    }
}
