/*
 * Keeps a toolbar navigation icon in step with the start drawer of a DrawerLayout, in the manner
 * of ActionBarDrawerToggle. Drawer events drive setIndicatorProgress, which moves an ArrowDrawable
 * between 0 (closed) and 1 (open) and flips its mirror flag at the two ends; open and close also
 * swap the accessibility description. The arrow is installed as the toolbar's up indicator only by
 * syncState, which first reads the drawer's current state. Every drawer state change hides the
 * home activity's keyboard.
 */
package app.ui;

import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import app.store.ToolbarDelegate;
import com.melrovik.tobilaphone.mobile.android.R;
import com.melrovik.tobilaphone.mobile.android.activity.HomeActivity;
import compat.DrawerIndicatorDelegate;
import compat.NavigationClickListener;
import drawable.ArrowDrawable;
import drawer.DrawerEvents;
import drawer.DrawerViews;

public final class DrawerToggleListener implements DrawerEvents {
    public final DrawerIndicatorDelegate indicator;
    public final DrawerLayout drawerLayout;
    /**
     * Drawn as the navigation icon, with progress 0 for closed and 1 for open.
     */
    public ArrowDrawable drawerArrowDrawable;
    public final int openDescRes;
    public final int closeDescRes;
    /**
     * When false, descriptions are not updated and syncState does not install the arrow.
     */
    public boolean animateIcon;
    /**
     * Limits the missing-navigation-icon warning to one log per instance.
     */
    public boolean warningShown;
    public final HomeActivity activity;

    public DrawerToggleListener(
            HomeActivity homeActivity,
            Toolbar toolbar,
            DrawerLayout drawerLayout) {
        this.activity = homeActivity;
        this.animateIcon = true;
        this.warningShown = false;


        DrawerIndicatorDelegate indicator;
        indicator = new ToolbarDelegate(toolbar);

        this.indicator = indicator;
        this.drawerLayout = drawerLayout;
        this.openDescRes = R.string.DrawerToggleOpen;
        this.closeDescRes = R.string.DrawerToggleClose;
        this.drawerArrowDrawable = new ArrowDrawable(indicator.getThemedContext());

        // Toolbar navigation taps go to NavigationClickListener kind 0 with this toggle.
        toolbar.setNavigationOnClickListener(new NavigationClickListener(0, this));
    }

    @Override
    public final void onDrawerOpened(View view) {
        this.setIndicatorProgress(1.0f);
        if (this.animateIcon) {
            this.indicator.setDescription(this.closeDescRes);
        }
    }

    @Override
    public final void onDrawerStateChanged() {
        int initialIndex = HomeActivity.initialIndex;
        this.activity.hideKeyboard();
    }

    @Override
    public final void onDrawerSlide(float f) {
        // Clamps the slide offset into 0..1, so 1.2 becomes 1.0 and -0.1 becomes 0.0.
        float min = Math.min(1.0f, Math.max(0.0f, f));
        this.setIndicatorProgress(min);
    }

    @Override
    public final void onDrawerClosed(View view) {
        this.setIndicatorProgress(0.0f);
        if (this.animateIcon) {
            this.indicator.setDescription(this.openDescRes);
        }

    }

    public final void setIndicatorProgress(float progress) {
        // Only an exact 1.0 or 0.0 changes the mirror flag, so a mid-slide value such as 0.5 keeps
        // whatever the last endpoint set.
        if (progress == 1.0f) {
            ArrowDrawable openArrow = this.drawerArrowDrawable;
            if (!openArrow.verticalMirror) {
                openArrow.verticalMirror = true;
                openArrow.invalidateSelf();
            }
        } else if (progress == 0.0f) {
            ArrowDrawable closedArrow = this.drawerArrowDrawable;
            if (closedArrow.verticalMirror) {
                closedArrow.verticalMirror = false;
                closedArrow.invalidateSelf();
            }
        }

        ArrowDrawable arrow = this.drawerArrowDrawable;
        // Invalidates only when progress actually changes, so repeated equal values cause no
        // redraw.
        if (arrow.progress != progress) {
            arrow.progress = progress;
            arrow.invalidateSelf();
        }

    }

    public final void syncState() {
        // 8388611 is Gravity.START
        View drawerView = DrawerViews.find(this.drawerLayout, 8388611);
        boolean drawerOpen;
        if (drawerView != null) {
            drawerOpen = this.drawerLayout.isDrawerOpen(drawerView);
        } else {
            drawerOpen = false;
        }

        setIndicatorProgress(drawerOpen ? 1.0F : 0.0F);
        if (this.animateIcon) {
            ArrowDrawable arrowDrawable = this.drawerArrowDrawable;

            // The drawer is looked up again to pick the description: open gives the close text and
            // closed gives the open text.
            View startDrawer = DrawerViews.find(this.drawerLayout, 8388611);
            boolean isOpen;
            if (startDrawer != null) {
                isOpen = this.drawerLayout.isDrawerOpen(startDrawer);
            } else {
                isOpen = false;
            }

            int contentDescRes = isOpen ? this.closeDescRes : this.openDescRes;

            // Warns once when the toolbar's navigation icon is not visible, because the arrow
            // would not show up.
            if (!this.warningShown && !this.indicator.isNavigationVisible()) {
                Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                this.warningShown = true;
            }

            this.indicator.setUpIndicator(arrowDrawable, contentDescRes);
        }

    }


}
