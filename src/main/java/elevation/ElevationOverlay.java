package elevation;

import android.content.Context;

import com.google.android.material.elevation.ElevationOverlayProvider;

/** The theme's elevation overlay; enabled tells whether the theme turns it on. */
public class ElevationOverlay extends ElevationOverlayProvider {
    public final boolean enabled;

    public ElevationOverlay(Context context) {
        super(context);
        this.enabled = isThemeElevationOverlayEnabled();
    }
}
