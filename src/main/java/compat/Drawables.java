/*
 * Delegates to ContextCompat.getDrawable, which uses the themed lookup where the platform has it
 * and the older resource call elsewhere.
 */
package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Loads drawables on every API level.
 */
public final class Drawables {
    private Drawables() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
