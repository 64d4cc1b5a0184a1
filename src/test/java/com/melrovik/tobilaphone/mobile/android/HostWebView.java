package com.melrovik.tobilaphone.mobile.android;

import android.os.Bundle;
import android.webkit.WebBackForwardList;
import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/**
 * The host's WebView (named in robolectric.properties) as a device's behaves where the two differ:
 * restoring a null state does nothing and returns null.
 */
@Implements(WebView.class)
public class HostWebView extends ShadowWebView {
    @Override
    @Implementation
    protected WebBackForwardList restoreState(Bundle state) {
        return state == null ? null : super.restoreState(state);
    }
}
