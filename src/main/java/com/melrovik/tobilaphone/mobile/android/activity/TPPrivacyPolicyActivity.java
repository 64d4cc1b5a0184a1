/*
 * Shows the privacy policy in a web view with a toolbar title, an up button and a close button,
 * and logs a privacy-page screen event on each creation. The base web-page activity calls
 * getLayoutId, getWebViewId and getUrl to build the page. getUrl refuses to run before the app
 * config is set, and it returns a fixed privacy-policy address.
 */
package com.melrovik.tobilaphone.mobile.android.activity;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import analytics.Analytics;

import app.ui.WebPageActivity;

import checks.NullChecks;

import com.google.android.material.datepicker.l_2;
import com.melrovik.tobilaphone.mobile.android.R;

import config.AppConfig;

import app.logging.AppConfigHolder;

public class TPPrivacyPolicyActivity extends WebPageActivity {
    @Override
    public final int getLayoutId() {
        return R.layout.privacy_policy;
    }

    @Override
    public final int getWebViewId() {
        return R.id.webview_privacy_policy;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.PageTitlePrivacyPolicyPage);
        setToolbar(toolbar);
        supportActionBar().setDisplayHomeAsUpEnabled(true);
        ((Button) findViewById(R.id.privacy_policy_close_button)).setOnClickListener(new l_2(7, this));
        Analytics.Screen_Privacy_Page.log();
    }

    @Override
    public final boolean shouldCheckLicense() {
        // Always asks for the license check.
        return true;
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
        return "https://mobile-api.callguard.example/andapi/app/mobile/privacy.html";
    }
}
