/*
 * Menu row model pairing a drawable resource ID with a title, plus an o_2 extras holder for each
 * item.
 */
package app.di;

import w0.o_2;

public final class IconTitleItem {
    public final int iconResId;
    public final String title;
    public final o_2 extras = new o_2(4);

    public IconTitleItem(int i, String str) {
        this.iconResId = i;
        this.title = str;
    }
}
