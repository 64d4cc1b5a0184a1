package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Where a drawer toggle draws its indicator: the themed context for the arrow, the navigation
 * icon and its content description.
 */
public interface DrawerIndicatorDelegate {
    Context getThemedContext();

    void setDescription(int descriptionRes);

    boolean isNavigationVisible();

    void setUpIndicator(Drawable indicator, int descriptionRes);
}
