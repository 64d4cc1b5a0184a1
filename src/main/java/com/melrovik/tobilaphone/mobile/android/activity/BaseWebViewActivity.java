package com.melrovik.tobilaphone.mobile.android.activity;

import app.ui.SingleComponentActivity;

/**
 * A web page screen for account administration: the page's address is the admin settings URL the
 * subclass builds, and the subclass says whether the action bar shows an up arrow. Its fields are
 * injected once its context is available, as for the other screens of one component.
 */
public abstract class BaseWebViewActivity extends SingleComponentActivity {
    /** Whether the action bar shows the up arrow. */
    public abstract boolean isHomeAsUpEnabled();

    /** The address of the admin settings page to show. */
    public abstract String getAdminSettingsUrl();

    /** Account administration needs a valid license, so the license check always runs. */
    @Override
    public boolean shouldCheckLicense() {
        return true;
    }

    @Override
    public String getUrl() {
        return getAdminSettingsUrl();
    }
}
