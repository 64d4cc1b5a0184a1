/*
 * Abstract binding that holds the title and remaining-time text views, plus the itemState variable
 * that RemainingTimeBindingImpl turns into icons and text.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import bindingcore.DataBindingBase;
import app.history.HistoryItemState;

public abstract class RemainingTimeBinding extends DataBindingBase {
    public HistoryItemState itemState;
    public final TextView remainingTimeText;
    public final TextView titleText;

    public RemainingTimeBinding(Object obj, View view, TextView textView, TextView textView2) {
        super(1, view, obj);
        this.titleText = textView;
        this.remainingTimeText = textView2;
    }
}
