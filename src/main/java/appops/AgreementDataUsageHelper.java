package appops;

import android.app.AppOpsManager;
import android.content.Context;

/**
 * App-op helpers: the op that guards a permission, and noting an op on behalf of another
 * package.
 */
public final class AgreementDataUsageHelper {
    private AgreementDataUsageHelper() {
    }

    /** The app op guarding the permission, or null when none does. */
    public static String permissionToOp(String permission) {
        return AppOpsManager.permissionToOp(permission);
    }

    /** Notes the op for the proxied package and returns the op's mode (MODE_ERRORED without a manager). */
    public static int noteProxyOp(AppOpsManager appOpsManager, String op, String proxiedPackageName) {
        if (appOpsManager == null) {
            return AppOpsManager.MODE_ERRORED;
        }
        return appOpsManager.noteProxyOpNoThrow(op, proxiedPackageName);
    }

    /** The system service of the given class. */
    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return context.getSystemService(serviceClass);
    }
}
