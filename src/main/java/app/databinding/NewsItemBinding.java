/*
 * Abstract base for news item bindings that holds the shown NewsEntry and the ActivityState used
 * for clicks, passing 0 up to the superclass.
 */
package app.databinding;

import android.view.View;

import app.blocklist.ActivityState;
import news.NewsEntry;

public abstract class NewsItemBinding extends w0.z_2 {
    public static final int DEFAULT_VALUE;
    public ActivityState clickHandler;
    public NewsEntry newsItem;

    static {
        DEFAULT_VALUE = 0;
    }

    public NewsItemBinding(final View view, final Object o) {
        super(0, view, o);
    }
}
