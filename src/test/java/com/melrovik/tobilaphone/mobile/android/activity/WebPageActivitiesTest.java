package com.melrovik.tobilaphone.mobile.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.melrovik.tobilaphone.mobile.android.R;
import com.melrovik.tobilaphone.mobile.android.TPContactActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.ui.WebPageActivity;
import stubs.server.MelrovikServer;

/** The help and legal pages: each opens and loads its page, server pages from the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class WebPageActivitiesTest {
    private final Context app = ApplicationProvider.getApplicationContext();
    private MelrovikServer server;
    private String serverRoot;

    @Before
    public void startServer() throws Exception {
        server = new MelrovikServer();
        serverRoot = "http://127.0.0.1:" + server.start(0);
        System.setProperty("melrovik.server", serverRoot);
        online(true);
    }

    @After
    public void stopServer() {
        System.clearProperty("melrovik.server");
        server.stop();
    }

    private void online(boolean on) {
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (on) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    private static String loaded(WebView webView) {
        return shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void eachPageOpensAndLoadsItsAddress() {
        Class<?>[] pages = {TPWebHelpActivity.class, TPPrivacyPolicyActivity.class, TPUseContractActivity.class, TPAppReportActivity.class,
                OpenSourceLicenseActivity.class, SpecifiedCommercialTransactionsActivity.class};
        for (Class<?> page : pages) {
            @SuppressWarnings("unchecked")
            WebPageActivity activity = Robolectric.buildActivity((Class<? extends WebPageActivity>) page).setup().get();
            assertNotNull(page.getSimpleName(), loaded(activity.webView));
        }
        WebView contact = Robolectric.buildActivity(TPContactActivity.class).setup().get().findViewById(R.id.WebContact);
        assertEquals(app.getString(R.string.ContactUri), loaded(contact));
    }

    @Test
    public void serverPagesComeFromTheServerReplacement() {
        TPPrivacyPolicyActivity privacy = Robolectric.buildActivity(TPPrivacyPolicyActivity.class).setup().get();
        assertEquals(serverRoot + "/andapi/app/mobile/privacy.html", loaded(privacy.webView));

        TPWebHelpActivity help = Robolectric.buildActivity(TPWebHelpActivity.class).setup().get();
        assertEquals(serverRoot + "/andapi/app/mobile/guide/3.0.0/", loaded(help.webView));
    }

    @Test
    public void offlineShowsTheFailureMessageUntilReloaded() {
        online(false);
        TPUseContractActivity activity = Robolectric.buildActivity(TPUseContractActivity.class).setup().get();

        assertEquals(View.GONE, activity.webView.getVisibility());
        TextView message = activity.findViewById(R.id.failedLoadMsgView);
        assertEquals(View.VISIBLE, message.getVisibility());
        assertEquals(app.getString(R.string.FailedLoadMsg), message.getText().toString());
        assertNull(loaded(activity.webView));

        online(true);
        activity.findViewById(R.id.reloadButton).performClick();
        assertEquals(serverRoot + "/andapi/app/mobile/terms.html", loaded(activity.webView));
    }

    @Test
    public void aPageThatFailsToLoadShowsTheFailureMessage() {
        TPWebHelpActivity activity = Robolectric.buildActivity(TPWebHelpActivity.class).setup().get();
        WebViewClient client = shadowOf(activity.webView).getWebViewClient();
        String url = loaded(activity.webView);

        client.onReceivedError(activity.webView, WebViewClient.ERROR_CONNECT, "connection refused", url);
        client.onPageFinished(activity.webView, url);

        assertEquals(View.GONE, activity.webView.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.failedLoadMsgView).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.reloadButton).getVisibility());
    }
}
