package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.Toast;

import com.melrovik.tobilaphone.mobile.android.activity.SearchWebActivity;
import com.melrovik.tobilaphone.mobile.android.activity.SpecifiedCommercialTransactionsActivity;

import androidutil.CompatUtils;
import analytics.Analytics;
import app.di.AppContextHolder;
import app.logging.CoroutineLauncher;
import checks.NullChecks;
import app.support.AppGlobalScope;
import app.text.StringMatcher;
import app.tracking.EventTracker;

public final class SearchWebViewClient extends ActivityWebViewClient {
    /**
     * Set only by the constructors: 0 for the search screen, 1 for the commercial transactions
     * screen.
     */
    public final int type;
    public final Activity activity;

    /**
     * Here the activity handed to the base class and the one kept in the field come in as separate
     * arguments.
     */
    public SearchWebViewClient(SearchWebActivity searchWebActivity, Activity activity) {
        super(searchWebActivity, 3);
        this.type = 0;
        NullChecks.checkParameter("activity", activity);
        this.activity = activity;
    }

    @Override
    public final void onReceivedError(WebView webView, int i, String str, String str2) {
        switch (this.type) {
            case 0:
                super.onReceivedError(webView, i, str, str2);
                return;
            default:
                super.onReceivedError(webView, i, str, str2);
                return;
        }
    }

    @Override
    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        switch (this.type) {
            case 0:
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                return;
            default:
                handleHttpError(webView, webResourceRequest, webResourceResponse);
                return;
        }
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        switch (this.type) {
            case 0:
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                return;
            default:
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                return;
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        switch (this.type) {
            case 0:
                if (webResourceRequest != null) {
                    String uri = webResourceRequest.getUrl().toString();
                    NullChecks.checkExpression("toString(...)", uri);
                    if (StringMatcher.startsWith(uri, "http://")) {
                        String str = webResourceRequest.getUrl().toString();
                        NullChecks.checkExpression("toString(...)", str);
                        // The URL is sent as the query extra of a WEB_SEARCH intent; NEW_TASK is
                        // needed because the intent is started from the application context rather
                        // than an activity.
                        Intent intent = new Intent("android.intent.action.WEB_SEARCH");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("query", str);
                        Context context = AppContextHolder.appContext;
                        try {
                            context.startActivity(intent);
                        } catch (Exception e) {
                            Toast.makeText(context, "ブラウザが開けませんでした", Toast.LENGTH_LONG).show();
                            CoroutineLauncher.log("web application is not found. " + e);
                        }
                        Analytics analytics = Analytics.Search_Phone_Number_Open_Browser;
                        Bundle bundle = new Bundle();
                        EventTracker.putParam(bundle, analytics.category, null);
                        EventTracker.putParam(bundle, analytics.action, null);
                        EventTracker.putParam(bundle, analytics.label, null);
                        EventTracker.getInstance().logEvent("Search_Phone_Number_Open_Browser", bundle);
                        CoroutineLauncher.launch(AppGlobalScope.INSTANCE, null, new DelayedActivityFinish(this, null), 3);
                        // Returning true tells the WebView the request is handled, so it does not
                        // load the URL itself.
                        return true;
                    }
                }
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
            default:
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
    }

    public SearchWebViewClient(SpecifiedCommercialTransactionsActivity specifiedCommercialTransactionsActivity) {
        super(specifiedCommercialTransactionsActivity, 3);
        this.type = 1;
        this.activity = specifiedCommercialTransactionsActivity;
    }

    /**
     * Reached only for type 1. The base handler runs first, then the URL and status code are
     * logged, with null shown for either one whose object is absent.
     */
    public final void handleHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        CompatUtils.logDebug("request url: " + (webResourceRequest != null ? webResourceRequest.getUrl() : null) + ", statusCode: " + (webResourceResponse != null ? Integer.valueOf(webResourceResponse.getStatusCode()) : null));
        // A missing response counts as status 0, so only an actual 404 sets the flag; the stored
        // activity must be a BaseAppActivity for the cast to succeed.
        if ((webResourceResponse != null ? webResourceResponse.getStatusCode() : 0) == 404) {
            ((BaseAppActivity) this.activity).pageNotFound = true;
        }
    }
}
