/*
 * Web page screen: it gives its BaseAppActivity parent a layout, a web view id, a URL read from a
 * string resource and a SearchWebViewClient. onCreate then titles the toolbar and enables its up
 * arrow. License checking is always requested.
 */
package com.melrovik.tobilaphone.mobile.android.activity;

import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import com.melrovik.tobilaphone.mobile.android.R;

import b7.v0_2;

import app.logging.c0_2;

import app.ui.BaseAppActivity;
import app.ui.SearchWebViewClient;

public final class SpecifiedCommercialTransactionsActivity extends BaseAppActivity {
    public final boolean topPadding;

    public SpecifiedCommercialTransactionsActivity() {
        topPadding = true;
    }

    @Override
    public final int getWebViewId() {
        return R.id.webview_specified_commercial_transactions;
    }

    @Override
    public final boolean shouldCheckLicense() {
        return topPadding;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.specified_commercial_transactions;
    }

    /**
     * The address comes from the SpecifiedCommercialTransactionsUri string resource, so it can
     * differ by resource configuration.
     */
    @Override
    public final String getUrl() {
        String url = this.getString(R.string.SpecifiedCommercialTransactionsUri);
        v0_2.i("getString(...)", url);
        return url;
    }

    @Override
    public final WebViewClient createWebViewClient() {
        return new SearchWebViewClient(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar is looked up only after super.onCreate has run; the title comes from a
        // string resource.
        Toolbar toolbar = (Toolbar) this.findViewById(R.id.toolbar);
        toolbar.setTitle(this.getString(R.string.SpecifiedCommercialTransactions));
        this.u(toolbar);
        c0_2 actionBar = this.s();
        v0_2.h(actionBar);
        actionBar.s(true);
    }
}
