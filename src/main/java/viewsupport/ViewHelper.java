package viewsupport;

import java.util.WeakHashMap;

/** Per-view data kept without holding the views alive. */
public final class ViewHelper {
    public static final WeakHashMap<android.view.View, Object> viewMap = new WeakHashMap<>();

    private ViewHelper() {
    }
}
