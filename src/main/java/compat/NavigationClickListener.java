/*
 * Toggles the start drawer of the layout held by the given DrawerToggleListener each time the
 * navigation view is clicked.
 */
package compat;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ui.DrawerToggleListener;

/**
 * The toolbar's navigation button: opens the start drawer, or closes it when it is open.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final DrawerToggleListener toggle;

    public NavigationClickListener(int kind, DrawerToggleListener toggle) {
        this.kind = kind;
        this.toggle = toggle;
    }

    @Override
    public void onClick(View view) {
        DrawerLayout drawerLayout = toggle.drawerLayout;
        // The open state is read at click time, so a drawer opened by a swipe closes on the next
        // click.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            drawerLayout.openDrawer(GravityCompat.START);
        }
    }
}
