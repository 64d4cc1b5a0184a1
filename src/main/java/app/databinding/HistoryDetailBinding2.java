/*
 * Holds the views of a detail layout as fields: one list view, seven buttons, an icon view and two
 * text views, plus a view model reference that can be reassigned. The constructor only forwards
 * the object, root view and a constant to the base binding and stores each view, so no binding
 * logic runs here.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.blocklist.NumberDetailViewModel;
import binding.DataBindingBase;

public abstract class HistoryDetailBinding2 extends DataBindingBase {

    /**
     * Not final and not set by the constructor, so it stays null until something assigns it.
     */
    public NumberDetailViewModel viewModel;
    public final ListView listView;
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;
    public final Button fourthButton;
    public final Button fifthButton;
    public final Button sixthButton;
    public final Button seventhButton;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;

    /**
     * Buttons are stored in argument order, each in the field of its own name.
     */
    public HistoryDetailBinding2(final Object o, final View view, final ListView listView, final Button firstButton, final Button secondButton, final Button thirdButton, final Button fourthButton, final Button fifthButton, final Button sixthButton, final Button seventhButton, final ImageView iconView, final TextView titleView, final TextView subtitleView) {
        // Passes the constant 7 and the view before the object, the reverse of this constructor's
        // parameter order.
        super(7, view, o);
        this.listView = listView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton;
        this.seventhButton = seventhButton;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
