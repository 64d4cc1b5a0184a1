/*
 * Abstract base holding the three views of a call-log row and the CallLogItem variable that
 * subclasses such as DateTimeItemBinding render. The constructor passes 0, the root view and the
 * given object to DataBindingBase.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DataBindingBase;
import app.calllog.CallLogItem;

public abstract class ItemBinding extends DataBindingBase {
    public final ConstraintLayout rootLayout;
    public CallLogItem callLog;
    public final TextView timeText;
    public final TextView titleText;

    public ItemBinding(Object obj, View view, TextView titleText, ConstraintLayout rootLayout, TextView timeText) {
        super(0, view, obj);
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.timeText = timeText;
    }
}
