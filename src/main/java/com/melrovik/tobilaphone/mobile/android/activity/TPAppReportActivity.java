/*
 * Shows an app-report page in the shared empty web-view layout, with a toolbar title and an up
 * button. The base web-page activity asks this class for its layout, web-view id, URL and
 * license-check flag. getUrl also fills the three path fields, so they stay empty until it has
 * run. A static helper builds a non-cancelable error dialog for an instance of this screen.
 */
package com.melrovik.tobilaphone.mobile.android.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import app.ui.ActivityWebViewClient;
import app.ui.GenericDialogClickListener;
import app.ui.WebPageActivity;

import checks.NullChecks;

import com.melrovik.tobilaphone.mobile.android.R;

import config.AppConfig;

import dialog.AlertDialogBuilder;

import support.AppBar;
import app.logging.AppConfigHolder;

public final class TPAppReportActivity extends WebPageActivity {
    public static final int NO_FLAGS = 0;
    /**
     * Returned by shouldCheckLicense, so this screen always asks for the license check.
     */
    public final boolean backEnabled = true;
    /**
     * Empty until getUrl sets it, together with the forbidden and thanks paths.
     */
    public String errorPath = "";
    public String forbiddenPath = "";

    public String thanksPath = "";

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
        toolbar.setTitle(R.string.PageTitleAppReportPage);
        setToolbar(toolbar);
        AppBar supportActionBar = supportActionBar();
        NullChecks.checkNotNull(supportActionBar);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        // Replaces any client the web view already had with one bound to this activity.
        this.webView.setWebViewClient(new ActivityWebViewClient(this, 0));
    }

    @Override
    public final String getUrl() {
        AppConfig config = AppConfigHolder.config;
        if (config == null) {
            NullChecks.throwUninitialized("config");
            // Reached only if throwUninitialized returns, and then throws a NullPointerException,
            // so getUrl never runs on without a config.
            throw null;
        }
        // Fails fast if the variant is missing.
        config.variant.getClass();
        this.forbiddenPath = "/forbidden";
        this.thanksPath = "/thanks";
        this.errorPath = "/error";
        return "";
    }

    @Override
    public final boolean shouldCheckLicense() {
        return this.backEnabled;
    }

    public static final void showErrorDialog(TPAppReportActivity activity, int titleResId, int messageResId) {
        // Throws a NullPointerException on a null activity before any dialog is built.
        activity.getClass();
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(activity);
        alertDialogBuilder.setTitle(activity.getResources().getString(titleResId));
        alertDialogBuilder.setMessage(activity.getResources().getString(messageResId));
        // Non-cancelable, so the close button added next is the one way out that is shown.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setNegativeButton(activity.getResources().getString(R.string.DialogCloseButton), new GenericDialogClickListener(2, activity));
        alertDialogBuilder.show();
    }
}
