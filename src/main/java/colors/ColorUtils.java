package colors;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Colour look-ups. */
public final class ColorUtils {
    private ColorUtils() {
    }

    /** The colour of the resource in the context's theme. */
    public static int getColor(Context context, int colorResId) {
        return ContextCompat.getColor(context, colorResId);
    }
}
