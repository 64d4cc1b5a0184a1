/*
 * Shows the open source license page in the inherited web view, loading the URL kept in the
 * OpenSourceLicense string resource. onCreate titles the toolbar and enables its back arrow.
 */
package com.melrovik.tobilaphone.mobile.android.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.melrovik.tobilaphone.mobile.android.R;

import app.logging.c0_2;

import app.ui.WebPageActivity;

/**
 * オープンソースライセンスの画面
 */
public final class OpenSourceLicenseActivity extends WebPageActivity {
    /**
     * Returns showBackButton, which the constructor sets to true and which cannot change, so this
     * is always true.
     */
    @Override
    public final boolean shouldCheckLicense() {
        return showBackButton;
    }

    public final boolean showBackButton;

    public OpenSourceLicenseActivity() {
        showBackButton = true;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_os_license;
    }

    @Override
    public final int getWebViewId() {
        return R.id.webview_os_license;
    }

    @Override
    public final String getUrl() {
        String string = getString(R.string.OpenSourceLicense);
        return string;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.OpenSourceLicenseText));
        u(toolbar);

        c0_2 actionBar = s();
        actionBar.s(true);
    }
}
