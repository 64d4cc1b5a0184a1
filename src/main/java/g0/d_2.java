package g0;

import android.os.Bundle;

/**
 * Typed Bundle lookups for API 33 and above.
 */
public final class d_2 {
    private d_2() {
    }

    public static Object a(Bundle bundle, String key, Class type) {
        return bundle.getParcelable(key, type);
    }
}
