package license;

import android.content.Context;

import app.license.LicenseKey;
import app.logging.AppConfigHolder;

import com.google.firebase.messaging.t_2;

/** What is stored about the license: whether it has an expiry date. Read only. */
public final class LicenseInfo {
    public final t_2 store;

    public LicenseInfo(Context context) {
        this.store = new t_2(context, AppConfigHolder.config.applicationId + ".VendorLicense");
    }

    /** The stored expiry time in milliseconds, 0 when none is stored. */
    public long getExpiryDate() {
        return store.b(LicenseKey.EXPIRED, 0L);
    }

    public boolean hasExpiryDate() {
        return getExpiryDate() > 0L;
    }
}
