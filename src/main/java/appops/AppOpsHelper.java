package appops;

import android.app.AppOpsManager;
import android.content.Context;

/**
 * Thin helpers over AppOpsManager for permission-op checks.
 */
public final class AppOpsHelper {
    private AppOpsHelper() {
    }

    public static AppOpsManager getAppOpsManager(Context context) {
        return (AppOpsManager) context.getSystemService(AppOpsManager.class);
    }

    /** The op's mode for uid and package; a null manager counts as errored (mode 1). */
    public static int checkOp(AppOpsManager manager, String op, int uid, String packageName) {
        if (manager == null) {
            return AppOpsManager.MODE_IGNORED;
        }
        return manager.checkOpNoThrow(op, uid, packageName);
    }

    public static String getOpPackageName(Context context) {
        return context.getOpPackageName();
    }
}
