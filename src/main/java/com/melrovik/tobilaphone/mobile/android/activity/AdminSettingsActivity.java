/*
 * Admin settings screen built on the base WebView activity: the overrides supply the layout,
 * WebView id and URL, and onCreate adds a toolbar with an up arrow.
 */
package com.melrovik.tobilaphone.mobile.android.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import account.AccountSession;

import com.melrovik.tobilaphone.mobile.android.R;

import urls.UrlKey;
import urls.UrlProvider;

public class AdminSettingsActivity extends BaseWebViewActivity {

    public UrlProvider urlProvider;

    public AccountSession accountSession;

    @Override
    public final boolean isHomeAsUpEnabled() {
        return true;
    }

    @Override
    public final String getAdminSettingsUrl() {
        // The stored admin settings address gets a hash query, so base B and hash H give B?hash=H;
        // both fields must be set before this runs.
        return urlProvider.store.getUrl(UrlKey.ADMIN_SETTINGS_URL) + "?hash=" + accountSession.getHash();
    }

    @Override
    public final int getWebViewId() {
        return R.id.webview_manage_account;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.manage_account;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        toolbar.setTitle(R.string.PageTitleAdminSettings);

        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
