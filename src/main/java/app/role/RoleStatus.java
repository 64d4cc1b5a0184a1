package app.role;

import android.app.role.RoleManager;
import android.content.Context;
import android.os.Build;

/**
 * Answers whether the app holds the call screening and call redirection roles (Android 10 and
 * later; earlier releases have no roles, so neither is held).
 */
public final class RoleStatus implements app.state.StateStore {
    public final Context context;

    public RoleStatus(Context context) {
        if (context == null) {
            throw new NullPointerException("context");
        }
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    private boolean isRoleHeld(String role) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return false;
        }
        RoleManager roleManager = (RoleManager) context.getSystemService(Context.ROLE_SERVICE);
        return roleManager != null && roleManager.isRoleAvailable(role) && roleManager.isRoleHeld(role);
    }

    public boolean hasCallScreeningRole() {
        return isRoleHeld(RoleManager.ROLE_CALL_SCREENING);
    }

    public boolean hasCallRedirectionRole() {
        return isRoleHeld(RoleManager.ROLE_CALL_REDIRECTION);
    }

    /** The same as hasCallScreeningRole. */
    public boolean isScreeningGranted() {
        return hasCallScreeningRole();
    }

    /** The same as hasCallRedirectionRole. */
    public boolean isRedirectionGranted() {
        return hasCallRedirectionRole();
    }
}
