package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.blocklist.DetailListViewModel;
import binding.DataBindingBase;

/**
 * Holds the views of a layout with a list, seven buttons, an icon and two text views. The views
 * are fixed at construction; only viewModel can be reassigned.
 */
public abstract class HistoryDetailBinding2 extends DataBindingBase {

    public DetailListViewModel viewModel;
    public final ListView listView;
    public final Button ButtonBar0;
    public final Button ButtonBar1;
    public final Button ButtonBar2;
    public final Button ButtonBar3;
    public final Button ButtonBar4;
    public final Button ButtonBar5;
    public final Button seventhButton;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;

    /**
     * Buttons are stored in argument order: the first to sixth become ButtonBar0 to ButtonBar5,
     * and the seventh keeps its own field.
     */
    public HistoryDetailBinding2(final Object o, final View view, final ListView listView, final Button firstButton, final Button secondButton, final Button thirdButton, final Button fourthButton, final Button fifthButton, final Button sixthButton, final Button seventhButton, final ImageView iconView, final TextView titleView, final TextView subtitleView) {
        super(7, view, o);
        this.listView = listView;
        this.ButtonBar0 = firstButton;
        this.ButtonBar1 = secondButton;
        this.ButtonBar2 = thirdButton;
        this.ButtonBar3 = fourthButton;
        this.ButtonBar4 = fifthButton;
        this.ButtonBar5 = sixthButton;
        this.seventhButton = seventhButton;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
