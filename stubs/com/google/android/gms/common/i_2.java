// Stand-in for Play services' availability helper: reports the installed Play services version, 0 where it is not installed (as here).
package com.google.android.gms.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class i_2 {
    public static final String GMS_PACKAGE = "com.google.android.gms";

    private i_2() {
    }

    public static int getApkVersion(Context context) {
        if (context == null) {
            throw new NullPointerException("context");
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(GMS_PACKAGE, 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
