package app.logging;

import app.helper.AppHelper;

/** The one shared helper the startup code runs its steps through. */
public final class HelperProvider {
    public static final AppHelper helper = new AppHelper();

    private HelperProvider() {
    }
}
