package modules;

import android.content.Context;

/**
 * Tells the versions of an optional module: getHashCode the version bundled locally, getFlags the
 * version available remotely (0 when there is none).
 */
public interface ModuleVersions {
    int getFlags(Context context, String moduleId, boolean forceStaging);

    int getHashCode(Context context, String moduleId);

    /**
     * The remote version of moduleId, read from the module provider's metadata; 0 when the
     * provider does not offer it. Optional modules are not installed here, so this is 0.
     */
    static int getRemoteVersion(Context context, String moduleId, boolean forceStaging) {
        if (context == null) {
            throw new NullPointerException("context");
        }
        if (moduleId == null) {
            throw new NullPointerException("moduleId");
        }
        return 0;
    }
}
