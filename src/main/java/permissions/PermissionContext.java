package permissions;

import android.content.Context;

/**
 * The context permission checks are made against.
 */
public final class PermissionContext {
    public final Context context;

    public PermissionContext(Context context) {
        if (context == null) {
            throw new NullPointerException("context");
        }
        this.context = context;
    }
}
