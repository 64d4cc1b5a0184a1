/*
 * Shows the web help guide in the shared empty web-view layout with a toolbar title and an up
 * button, and records a "Web Help" screen event through the screen tracker when created. The base
 * web-page activity calls getLayoutId, getWebViewId and getUrl. getUrl refuses to run before the
 * app config is set, and it returns a fixed guide address.
 */
package com.melrovik.tobilaphone.mobile.android.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import app.ui.WebPageActivity;

import checks.NullChecks;

import com.melrovik.tobilaphone.mobile.android.R;

import config.AppConfig;

import app.logging.AppConfigHolder;

import tracking.EventBuilder;
import tracking.ScreenTracker;

public class TPWebHelpActivity extends WebPageActivity {
    @Override
    public final int getLayoutId() {
        return R.layout.empty_webview;
    }

    @Override
    public final int getWebViewId() {
        return R.id.webview_empty;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.PageTitleWebHelp);
        setToolbar(toolbar);
        supportActionBar().setDisplayHomeAsUpEnabled(true);
        ScreenTracker screenTracker = ScreenTracker.getInstance();
        EventBuilder eventBuilder = new EventBuilder(0);
        eventBuilder.setScreenName("Web Help");
        // The logged event carries only the screen name set just above.
        screenTracker.logEvent(eventBuilder);
    }

    @Override
    public final String getUrl() {
        AppConfig config = AppConfigHolder.config;
        if (config == null) {
            NullChecks.throwUninitialized("config");
            // Reached only if throwUninitialized returns, and then throws a NullPointerException.
            throw null;
        }
        // Fails fast if the variant is missing.
        config.variant.getClass();
        return "https://mobile-api.callguard.example/andapi/app/mobile/guide/3.0.0/";
    }

    @Override
    public final boolean shouldCheckLicense() {
        // Always asks for the license check.
        return true;
    }
}
