/*
 * Static helpers that put Size and SizeF values into a Bundle under a key, using Bundle's own
 * methods.
 */
package bundle;

import android.os.Bundle;
import android.util.Size;
import android.util.SizeF;

/**
 * Puts Size and SizeF values into a bundle.
 */
public final class BundleSizes {
    private BundleSizes() {
    }

    public static void putSize(Bundle bundle, String key, Size value) {
        bundle.putSize(key, value);
    }

    public static void putSizeF(Bundle bundle, String key, SizeF value) {
        bundle.putSizeF(key, value);
    }
}
