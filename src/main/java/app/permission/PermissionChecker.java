package app.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

/**
 * Tells whether the app holds what it needs: the required runtime permissions and the right to
 * draw over other apps.
 */
public final class PermissionChecker {
    public final Context context;

    public PermissionChecker(Context context) {
        if (context == null) {
            throw new NullPointerException("context");
        }
        this.context = context;
    }

    public boolean hasRequiredPermissions() {
        for (String permission : RequiredPermissions.permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public boolean hasPhonePermissions() {
        return PermissionGroup.PHONE.permissions.areGranted(context);
    }

    public boolean canDrawOverlays() {
        return Settings.canDrawOverlays(context);
    }
}
