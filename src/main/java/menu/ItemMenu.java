package menu;

import android.content.Context;
import android.view.Menu;

/**
 * A menu of items, with the callback told when one is picked.
 */
public final class ItemMenu {
    public final Context context;
    public final Menu menu;
    public ItemMenuCallback callback;

    public ItemMenu(Context context, Menu menu) {
        this.context = context;
        this.menu = menu;
    }

    public void setCallback(ItemMenuCallback callback) {
        this.callback = callback;
    }
}
