/*
 * Searches below a root view for an id, never matching the root itself.
 */
package viewutil;

import android.view.View;
import android.view.ViewGroup;

/**
 * Finds a direct or nested child by id inside a view, or null.
 */
public final class ViewLookup {
    private ViewLookup() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        // A leaf view has no children, so the result is null even when its own id matches.
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            // Children are tried in index order and each whole subtree is searched, so the first
            // child holding a match wins.
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }
}
