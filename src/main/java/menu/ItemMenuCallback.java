package menu;

import android.view.MenuItem;

/**
 * Told when an item of an ItemMenu is picked (true when it was handled) and when the menu's
 * mode changes.
 */
public interface ItemMenuCallback {
    boolean onMenuItemSelected(ItemMenu menu, MenuItem item);

    void onMenuModeChange(ItemMenu menu);
}
