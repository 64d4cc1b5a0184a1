/*
 * Shows one news item's detail page in the inherited web view, using the URL passed in the
 * intent's "detail_url" extra. onCreate logs a creation event, stores that URL in detailUrl before
 * calling super.onCreate, clears the news badge flag in push settings and sets up the toolbar with
 * a back arrow.
 */
package com.melrovik.tobilaphone.mobile.android.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.melrovik.tobilaphone.mobile.android.R;

import analytics.Analytics;

import app.helper.AppHelper;

import notification.AppEventsManager;
import push.PushSettings;
import push.PushStatus;

import app.logging.c0_2;

import app.ui.BaseWebViewActivity;

/**
 * お知らせの詳細画面
 */
public final class NewsDetailActivity extends BaseWebViewActivity {

    public static final int DEFAULT_INDEX = 0;

    /**
     * お知らせの詳細URL.
     */
    public String detailUrl = "";

    @Override
    public final boolean shouldCheckLicense() {
        return true;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_news_detail;
    }

    @Override
    public final int getWebViewId() {
        return R.id.webview_notification_detail;
    }

    /**
     * Returns the URL that onCreate copied from the intent; before onCreate it is the empty
     * string.
     */
    @Override
    public final String getUrl() {
        return detailUrl;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Analytics createEvent = Analytics.News_Detail_Create;
        Bundle params = new Bundle();
        AppHelper.putParam(params, createEvent.category, null);
        AppHelper.putParam(params, createEvent.action, null);
        AppHelper.putParam(params, createEvent.label, null);
        AppHelper.getAnalytics().trackEvent("News_Detail_Create", params);
        String extra = getIntent().getStringExtra("detail_url");
        // A missing extra becomes the empty string, so getUrl never returns null.
        detailUrl = extra == null ? "" : extra;
        // detailUrl is assigned before this call, so any getUrl call the base class makes while
        // creating sees the intent's value.
        super.onCreate(savedInstanceState);
        AppEventsManager eventsManager = AppEventsManager.INSTANCE;
        // The first instance only refreshes; a second, separate instance then writes NEWS_BADGE as
        // false, so opening a detail page clears the badge.
        new PushSettings().refresh();
        PushSettings pushSettings = new PushSettings();
        pushSettings.store.putBoolean(PushStatus.NEWS_BADGE, false);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.PageTitleNotification));
        u(toolbar);

        c0_2 actionBar = s();
        actionBar.s(true);
        Analytics.logScreenDefault(Analytics.Screen_News, null, 7);
    }
}
