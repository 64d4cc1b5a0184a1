/*
 * Static helper that fails fast on a null context and otherwise returns context.getDrawable for
 * the resource.
 */
package app.support;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Loads a drawable resource with the context's theme.
 */
public final class DrawableLoader {
    private DrawableLoader() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        if (context == null) {
            throw new NullPointerException("context");
        }
        // getDrawable throws Resources.NotFoundException when resId does not exist.
        return context.getDrawable(resId);
    }
}
