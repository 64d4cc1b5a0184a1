package z;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Permission checks. */
public final class c_2 {
    private c_2() {
    }

    /** PackageManager.PERMISSION_GRANTED (0) when the app holds the permission, otherwise -1. */
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
