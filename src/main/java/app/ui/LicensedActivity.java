/*
 * Base activity that, on every resume, re-runs app event initialization and a push settings
 * refresh. For subclasses whose shouldCheckLicense returns true, it then sends the user back to
 * the splash screen unless the license state is Paid and both the required and overlay permissions
 * are held. onCreate must run before onResume, because it fills the license and permission manager
 * fields that onResume reads; reading either field while unset goes to
 * NullChecks.throwUninitialized.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;

import com.melrovik.tobilaphone.mobile.android.activity.TPSplashActivity;

import app.compat.CompatActivity;
import app.di.AppContextHolder;
import notification.AppEventsManager;
import app.events.EventsInitializer;
import push.PushSettings;
import app.license.LicenseManager;
import app.license.Paid;
import permission.PermissionManager;
import app.popup.PopupManager;
import checks.NullChecks;

public abstract class LicensedActivity extends CompatActivity {
    public LicenseManager licenseManager;
    public PermissionManager permissionManager;

    public abstract boolean shouldCheckLicense();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.permissionManager = AppContextHolder.getPermissionManager();
        LicenseManager manager = AppContextHolder.getLicenseManager();
        NullChecks.checkExpression("getLicenseManager(...)", manager);
        this.licenseManager = manager;
        // Any popup still showing when a licensed screen is created is dismissed.
        PopupManager.dismissCurrent();
    }

    @Override
    public void onResume() {
        super.onResume();
        AppEventsManager appEventsManager = AppEventsManager.INSTANCE;
        EventsInitializer.initialize();
        new PushSettings().refresh();
        // Subclasses returning false skip all license and permission checks but still get the
        // event and push refresh above.
        if (!shouldCheckLicense()) {
            return;
        }
        LicenseManager licenseManager = this.licenseManager;
        if (licenseManager == null) {
            NullChecks.throwUninitialized("licenseManager");
            throw null;
        } else if (!(licenseManager.getLicenseState() instanceof Paid)) {
            redirectToSplash();
        } else if (!getPermissionManager().hasRequiredPermissions()) {
            redirectToSplash();
        } else if (!getPermissionManager().hasOverlayPermission()) {
            redirectToSplash();
        }
    }

    public final PermissionManager getPermissionManager() {
        PermissionManager manager = this.permissionManager;
        if (manager != null) {
            return manager;
        }
        NullChecks.throwUninitialized("permissionManager");
        throw null;
    }

    public final void redirectToSplash() {
        finish();
        Intent intent = new Intent(this, TPSplashActivity.class);
        intent.addFlags(67108864);
        startActivity(intent);
    }
}
