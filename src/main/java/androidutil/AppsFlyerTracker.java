package androidutil;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;

import java.util.HashMap;

public abstract class AppsFlyerTracker {
    /**
     * Library instance fetched once, when the class loads.
     */
    public static final AppsFlyerLib appsFlyer = AppsFlyerLib.getInstance();
    /** The same AppsFlyer instance, under the name the push service reads. */
    public static final AppsFlyerLib appsFlyerLib = appsFlyer;

    // Ordinal 0 refreshes the uninstall token, ordinal 1 logs the terms agreement.
    public static void handleAction(Context context, TrackingAction action, String token) {
        int ordinal = action.ordinal();
        AppsFlyerLib lib = appsFlyer;
        if (ordinal != 0) {
            if (ordinal != 1) {
                // Other ordinals do nothing.
                return;
            }
            // The event carries no parameters, and the token is ignored here.
            lib.logEvent(context, "af_terms_agree", new HashMap());
        } else {
            // The token is used only on this path.
            lib.updateServerUninstallToken(context, token);
        }
    }
}
