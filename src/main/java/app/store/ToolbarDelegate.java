/*
 * Adapts a Toolbar to the drawer-indicator interface: the indicator becomes the navigation icon,
 * and the description resource becomes its content description. The toolbar's own icon and
 * description are captured once, at construction. Only the description is ever restored from them.
 */
package app.store;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.Toolbar;

import compat.DrawerIndicatorDelegate;

/**
 * Shows a drawer toggle's indicator as a toolbar's navigation icon. A description of 0 clears it.
 */
public final class ToolbarDelegate implements DrawerIndicatorDelegate {
    public final Toolbar toolbar;
    public final Drawable defaultNavigationIcon;
    public final CharSequence defaultDescription;

    public ToolbarDelegate(Toolbar toolbar) {
        this.toolbar = toolbar;
        // These are read before any indicator is set, so they hold the toolbar's own values.
        this.defaultNavigationIcon = toolbar.getNavigationIcon();
        this.defaultDescription = toolbar.getNavigationContentDescription();
    }

    @Override
    public Context getThemedContext() {
        return toolbar.getContext();
    }

    @Override
    public void setDescription(int descriptionRes) {
        if (descriptionRes == 0) {
            toolbar.setNavigationContentDescription(defaultDescription);
        } else {
            toolbar.setNavigationContentDescription(descriptionRes);
        }
    }

    @Override
    public boolean isNavigationVisible() {
        // Returns true whatever state the toolbar is in.
        return true;
    }

    @Override
    public void setUpIndicator(Drawable indicator, int descriptionRes) {
        toolbar.setNavigationIcon(indicator);
        // The icon is set first, then the description, so a 0 description puts the saved text on
        // the new icon.
        setDescription(descriptionRes);
    }
}
