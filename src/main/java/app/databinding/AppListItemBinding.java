/*
 * Abstract binding for a list item that holds three text views and three image views, plus two
 * mutable variables, appDetails and serialState, for an implementation to read.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bindingcore.DataBindingBase;
import app.blocklist.WebSearchLauncher;
import app.history.AppDetailsInfo;

public abstract class AppListItemBinding extends DataBindingBase {
    public AppDetailsInfo appDetails;
    public final ImageView firstIconView;
    public final TextView subtitleText;
    public final ImageView secondIconView;
    public WebSearchLauncher serialState;
    public final TextView numberText;
    public final ImageView thirdIconView;
    public final TextView titleText;

    /**
     * The arguments arrive as title, subtitle and number text, then the first, second and third
     * icon, in the order of the field assignments below.
     */
    public AppListItemBinding(Object obj, View view, TextView textView, TextView textView2, TextView textView3, ImageView imageView, ImageView imageView2, ImageView imageView3) {
        super(0, view, obj);
        this.titleText = textView;
        this.subtitleText = textView2;
        this.numberText = textView3;
        this.firstIconView = imageView;
        this.secondIconView = imageView2;
        this.thirdIconView = imageView3;
    }
}
