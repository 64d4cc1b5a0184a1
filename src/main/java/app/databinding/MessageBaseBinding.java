/*
 * Abstract base for a message row binding: it keeps a constraint-layout root and three text views,
 * passes 0 to the base constructor, and exposes a CallLogItem that subclasses read when rebinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DataBindingBase;
import app.calllog.CallLogItem;

public abstract class MessageBaseBinding extends DataBindingBase {
    public final ConstraintLayout rootLayout;
    public final TextView timeText;
    public final TextView titleText;
    public final TextView subtitleText;
    public CallLogItem messageItem;

    public MessageBaseBinding(Object bindingComponent, View view, ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3) {
        super(0, view, bindingComponent);
        this.rootLayout = constraintLayout;
        this.titleText = textView;
        this.timeText = textView2;
        this.subtitleText = textView3;
    }
}
