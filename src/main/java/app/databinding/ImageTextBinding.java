/*
 * Abstract binding base for a row with a title and a leading and a trailing icon, plus an
 * IconTitleItem that a subclass reads when binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.di.IconTitleItem;

public abstract class ImageTextBinding extends w0.z_2 {
    public final ImageView leadingIconView;
    public IconTitleItem item;
    public final ImageView trailingIconView;
    public final TextView titleView;
    /**
     * Argument order is title, then leading icon, then trailing icon.
     */
    public ImageTextBinding(final Object o, final View view, final TextView titleView, final ImageView leadingIconView, final ImageView trailingIconView) {
        super(1, view, o);
        this.titleView = titleView;
        this.leadingIconView = leadingIconView;
        this.trailingIconView = trailingIconView;
    }
}
