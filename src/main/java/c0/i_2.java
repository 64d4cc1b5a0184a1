/*
 * Static helper that loads a drawable resource by id for a theme through ResourcesCompat.
 */
package c0;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

/**
 * Drawable look-up (androidx's ResourcesCompat.getDrawable).
 */
public final class i_2 {
    private i_2() {
    }

    public static Drawable a(Resources resources, int id, Resources.Theme theme) {
        return ResourcesCompat.getDrawable(resources, id, theme);
    }
}
