/*
 * Abstract base for a navigation drawer binding. It keeps the drawer, header layout, menu list and
 * a nested header binding, and passes 1 to the base constructor. Its SettingsMenuBuilder field is
 * what subclasses read to fill the menu.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.drawerlayout.widget.DrawerLayout;

import app.aries.login.SettingsMenuBuilder;
import binding.DataBindingBase;

public abstract class NavigationDrawerBinding extends DataBindingBase {
    public final ListView menuList;
    public final DrawerLayout drawerLayout;
    public final SingleLayoutBinding headerBinding;
    public final LinearLayout headerLayout;
    public SettingsMenuBuilder viewModel;

    public NavigationDrawerBinding(Object bindingComponent, View view, SingleLayoutBinding drawerHeaderBinding, DrawerLayout layout2, LinearLayout linearLayout, ListView listView) {
        super(1, view, bindingComponent);
        this.headerBinding = drawerHeaderBinding;
        this.drawerLayout = layout2;
        this.headerLayout = linearLayout;
        this.menuList = listView;
    }
}
