/*
 * Abstract binding base for layouts whose root is a DrawerLayout; the constructor passes 0 to the
 * base and keeps the drawer view.
 */
package app.databinding;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import binding.DataBindingBase;

public abstract class DrawerBinding extends DataBindingBase {
    public final DrawerLayout drawerLayout;

    public DrawerBinding(Object bindingComponent, View view, DrawerLayout layout) {
        super(0, view, bindingComponent);
        this.drawerLayout = layout;
    }
}
