// Stand-in for Play services' module-install feature constants; lets the app's code run here.
package common;

import com.google.android.gms.common.d_2;

public final class GoogleApiConstants {
    /** The feature a module availability call needs. */
    public static final d_2 installFeature = new d_2("moduleinstall", 1L);

    private GoogleApiConstants() {
    }
}
