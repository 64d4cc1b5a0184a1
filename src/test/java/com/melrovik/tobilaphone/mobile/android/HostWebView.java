package com.melrovik.tobilaphone.mobile.android;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebBackForwardList;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

/**
 * The host's WebView (named in robolectric.properties) as a device's behaves where the two differ:
 * restoring a null state does nothing and returns null, and a page asked for by its address
 * finishes loading afterwards on the main thread, which the WebView's client is told.
 */
@Implements(WebView.class)
public class HostWebView extends ShadowWebView {
    @RealObject private WebView view;

    @Override
    @Implementation
    protected WebBackForwardList restoreState(Bundle state) {
        return state == null ? null : super.restoreState(state);
    }

    @Override
    @Implementation
    protected void loadUrl(String url) {
        super.loadUrl(url);
        WebViewClient client = getWebViewClient();
        if (client != null) {
            Handler.createAsync(Looper.getMainLooper()).post(() -> client.onPageFinished(view, url));
        }
    }
}
