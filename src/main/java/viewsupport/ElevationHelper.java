package viewsupport;

import android.view.View;

import androidx.core.view.ViewCompat;

/** Reads a view's elevation on every API level. */
public final class ElevationHelper {
    private ElevationHelper() {
    }

    public static float getElevation(View view) {
        return ViewCompat.getElevation(view);
    }
}
