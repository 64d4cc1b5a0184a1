/*
 * Shows a web search for a phone number in the inherited web view. getUrl appends the URL-encoded
 * number from the intent to the GoogleSearchURL resource, onCreate logs a creation event, blocks
 * mixed content and sets the toolbar, and a SearchWebViewClient handles page navigation.
 */
package com.melrovik.tobilaphone.mobile.android.activity;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import com.melrovik.tobilaphone.mobile.android.R;

import analytics.Analytics;

import app.helper.AppHelper;

import app.logging.c0_2;

import app.ui.SearchWebViewClient;
import app.ui.WebPageActivity;

/**
 * 電話番号検索の画面
 */
public class SearchWebActivity extends WebPageActivity {

    /**
     * The constructor sets showBackButton to true and it is final, so this always returns true.
     */
    @Override
    public final boolean shouldCheckLicense() {
        return showBackButton;
    }

    public final boolean showBackButton;

    public SearchWebActivity() {
        showBackButton = true;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.empty_webview;
    }

    @Override
    public final int getWebViewId() {
        return R.id.webview_empty;
    }

    @Override
    public final String getUrl() {
        // The extra's key is the text of the SearchPhoneNumber string resource, so the sender must
        // use that same string as the key.
        String str = getIntent().getStringExtra(getString(R.string.SearchPhoneNumber));
        if (str == null)
            str = "";
        // The number is URL-encoded and appended to the search URL resource. A missing extra leaves
        // just that base URL, and the extra "0123" gives the base followed by 0123.
        return getString(R.string.GoogleSearchURL) + Uri.encode(str);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Analytics createEvent = Analytics.Search_Phone_Number_Web_View_Create;
        Bundle params = new Bundle();
        AppHelper.putParam(params, createEvent.category, null);
        AppHelper.putParam(params, createEvent.action, null);
        AppHelper.putParam(params, createEvent.label, null);
        AppHelper.getAnalytics().trackEvent("Search_Phone_Number_Web_View_Create", params);
        // MIXED_CONTENT_NEVER_ALLOW keeps a secure page from loading resources over plain HTTP.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("電話番号検索");
        u(toolbar);

        c0_2 actionBar = s();
        actionBar.s(true);
    }

    @Override
    public final WebViewClient createWebViewClient() {
        // The activity is passed twice, once as a context and once as the owner the client works
        // with.
        return new SearchWebViewClient(this, this);
    }
}
