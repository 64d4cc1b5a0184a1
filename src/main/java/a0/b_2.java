package a0;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Colour look-up of the AndroidX core library under its shrunk name: a colour resource resolved
 * for the context's theme.
 */
public final class b_2 {
    private b_2() {
    }

    public static int a(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
