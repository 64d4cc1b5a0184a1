package permission;

import android.app.role.RoleManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import app.permission.RequiredPermissions;

/**
 * Answers which of the permissions and roles the call guard relies on are granted: the runtime
 * permissions (phone state, call log, contacts), drawing over other apps, and the call-screening
 * and call-redirection roles.
 */
public final class PermissionManager {
    public final Context context;

    public PermissionManager(Context context) {
        if (context == null) {
            throw new NullPointerException("context");
        }
        this.context = context;
    }

    /** True when every required runtime permission is granted. */
    public boolean hasRequiredPermissions() {
        for (String permission : RequiredPermissions.permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public boolean canDrawOverlays() {
        return Settings.canDrawOverlays(context);
    }

    public boolean hasOverlayPermission() {
        return canDrawOverlays();
    }

    public boolean hasCallScreeningRole() {
        return holdsRole(RoleManager.ROLE_CALL_SCREENING);
    }

    public boolean hasCallRedirection() {
        return holdsRole(RoleManager.ROLE_CALL_REDIRECTION);
    }

    /** The role the settings screen asks for: call redirection. */
    public boolean isRoleHeld() {
        return hasCallRedirection();
    }

    private boolean holdsRole(String role) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return false;
        }
        RoleManager manager = (RoleManager) context.getSystemService(Context.ROLE_SERVICE);
        return manager != null && manager.isRoleAvailable(role) && manager.isRoleHeld(role);
    }
}
