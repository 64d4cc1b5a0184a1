/*
 * Checks the activities that show a web page, reading from the WebView shadow the address each
 * WebView was last asked to load. Before each test a MelrovikServer starts on a free local port,
 * its root goes into the melrovik.server system property and the network is reported online. After
 * each test the property is cleared and the server stopped. Server-hosted pages are also fetched
 * over HTTP to confirm a 200 answer and the expected heading, while the contact, report, legal and
 * search pages are checked by address only. The offline and load-error cases expect the WebView
 * hidden and the failure message and reload button shown.
 */
package com.melrovik.tobilaphone.mobile.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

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
import app.user.PreferenceKey;
import app.user.UserStatusManager;
import stubs.server.MelrovikServer;

/** The help, legal and admin pages: each opens and loads its page, server pages from the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class WebPageActivitiesTest {
    private final Context app = ApplicationProvider.getApplicationContext();
    private MelrovikServer server;
    private String serverRoot;

    @Before
    public void startServer() throws Exception {
        server = new MelrovikServer();
        serverRoot = "http://127.0.0.1:" + server.start(0);
        // Set before any activity is built, because the server pages are expected to load
        // addresses under this root.
        System.setProperty("melrovik.server", serverRoot);
        online(true);
    }

    @After
    public void stopServer() {
        System.clearProperty("melrovik.server");
        server.stop();
    }

    /**
     * Replaces the active network's capabilities: with on true they carry NET_CAPABILITY_INTERNET,
     * with false they carry nothing, which the pages are expected to treat as offline.
     */
    private void online(boolean on) {
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (on) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    private static String loaded(WebView webView) {
        // Null when the WebView was never asked to load anything, as the offline test relies on.
        return shadowOf(webView).getLastLoadedUrl();
    }

    private static String read(InputStream in) throws IOException {
        // The \A delimiter matches only at the start of input, so one next() returns the whole
        // stream, and an empty stream yields an empty string.
        try (Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return scanner.hasNext() ? scanner.next() : "";
        }
    }

    @Test
    public void eachPageLoadsItsAddressAndContent() throws Exception {
        // Help, privacy policy and terms come from the server replacement, each page headed by its screen's title.
        Object[][] serverPages = {
                {TPWebHelpActivity.class, "/andapi/app/mobile/guide/3.0.0/", R.string.PageTitleWebHelp},
                {TPPrivacyPolicyActivity.class, "/andapi/app/mobile/privacy.html", R.string.PageTitlePrivacyPolicyPage},
                {TPUseContractActivity.class, "/andapi/app/mobile/terms.html", R.string.PageTitleUseContractPage}};
        for (Object[] page : serverPages) {
            @SuppressWarnings("unchecked")
            WebPageActivity activity = Robolectric.buildActivity((Class<? extends WebPageActivity>) page[0]).setup().get();
            String url = loaded(activity.webView);
            assertEquals(serverRoot + page[1], url);
            // Fetches the same address from the server to prove the page exists and carries the
            // screen's title as its h1, not just that the WebView was pointed at it.
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            assertEquals(url, 200, connection.getResponseCode());
            assertTrue(url, read(connection.getInputStream()).contains("<h1>" + app.getString((Integer) page[2]) + "</h1>"));
        }
        // The licence page is the app's own asset.
        OpenSourceLicenseActivity licence = Robolectric.buildActivity(OpenSourceLicenseActivity.class).setup().get();
        assertEquals("file:///android_asset/licenses.html", loaded(licence.webView));
        assertTrue(read(licence.getAssets().open("licenses.html")).contains("<h1>Open source licenses</h1>"));

        TPAppReportActivity report = Robolectric.buildActivity(TPAppReportActivity.class).setup().get();
        // The report page is expected to have been asked to load the empty string.
        assertEquals("", loaded(report.webView));
        SpecifiedCommercialTransactionsActivity law = Robolectric.buildActivity(SpecifiedCommercialTransactionsActivity.class).setup().get();
        assertEquals(app.getString(R.string.SpecifiedCommercialTransactionsUri), loaded(law.webView));
        WebView contact = Robolectric.buildActivity(TPContactActivity.class).setup().get().findViewById(R.id.WebContact);
        assertEquals(app.getString(R.string.ContactUri), loaded(contact));
    }

    @Test
    public void adminSettingsLoadTheSavedAddressWithTheAccountHash() {
        UserStatusManager userStatus = new UserStatusManager(app);
        // The admin address is stored before the activity is built, so the activity can read it
        // while it is created.
        userStatus.storage.f(PreferenceKey.ADMIN_SETTINGS_URL, serverRoot + "/admin/");

        AdminSettingsActivity activity = Robolectric.buildActivity(AdminSettingsActivity.class).setup().get();

        // The expected address is the stored one with ?hash= and the customer UUID appended, for
        // example serverRoot + /admin/?hash= + the UUID.
        assertEquals(serverRoot + "/admin/?hash=" + userStatus.getCustomerUuid(), loaded(activity.webView));
    }

    @Test
    public void offlineShowsTheFailureMessageUntilReloaded() {
        online(false);
        // Built while offline, the terms page is expected to load nothing and show the failure
        // message in place of the WebView.
        TPUseContractActivity activity = Robolectric.buildActivity(TPUseContractActivity.class).setup().get();

        assertEquals(View.GONE, activity.webView.getVisibility());
        TextView message = activity.findViewById(R.id.failedLoadMsgView);
        assertEquals(View.VISIBLE, message.getVisibility());
        assertEquals(app.getString(R.string.FailedLoadMsg), message.getText().toString());
        assertNull(loaded(activity.webView));

        online(true);
        // After going back online, the reload button is expected to load the terms address under
        // the server root.
        activity.findViewById(R.id.reloadButton).performClick();
        assertEquals(serverRoot + "/andapi/app/mobile/terms.html", loaded(activity.webView));
    }

    @Test
    public void theWebSearchAsksForTheNumberAsTyped() {
        Intent intent = new Intent(app, SearchWebActivity.class).putExtra(app.getString(R.string.SearchPhoneNumber), "+81 3-1234-5678");

        SearchWebActivity activity = Robolectric.buildActivity(SearchWebActivity.class, intent).setup().get();

        // The number is expected percent-encoded after the search prefix: + becomes %2B and each
        // space %20, so "+81 3-1234-5678" turns into "%2B81%203-1234-5678".
        assertEquals(app.getString(R.string.GoogleSearchURL) + "%2B81%203-1234-5678", loaded(activity.webView));
    }

    @Test
    public void aPageThatFailsToLoadShowsTheFailureMessage() {
        TPWebHelpActivity activity = Robolectric.buildActivity(TPWebHelpActivity.class).setup().get();
        WebViewClient client = shadowOf(activity.webView).getWebViewClient();
        String url = loaded(activity.webView);

        // The client's callbacks are called directly, error first and page finished second, as a
        // failing load reports them, because the shadow WebView does not fetch anything itself.
        client.onReceivedError(activity.webView, WebViewClient.ERROR_CONNECT, "connection refused", url);
        client.onPageFinished(activity.webView, url);

        assertEquals(View.GONE, activity.webView.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.failedLoadMsgView).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.reloadButton).getVisibility());
    }
}
