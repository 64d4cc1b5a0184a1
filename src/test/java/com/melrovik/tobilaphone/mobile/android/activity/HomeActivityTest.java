/*
 * Tests HomeActivity under Robolectric against a MelrovikServer started on a free local port for
 * each test, with its address handed over through the melrovik.server system property. Most tests
 * begin with startHome(), which builds the screen and consumes the splash intent, so later reads
 * of started intents see only those the test causes. Searches type a number and click the search
 * button. awaitResultDialog then polls for the result dialog, and the assertions inspect its
 * sections and the endpoints the server recorded.
 */
package com.melrovik.tobilaphone.mobile.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.melrovik.tobilaphone.mobile.android.R;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubs.server.MelrovikServer;

/**
 * The home screen: its drawer and buttons, and the number search against the server
 * replacement. The licence server stand-in refuses, so every test starts from the state an
 * unlicensed user reaches: the screen is built, then the licence check sends the user to the
 * splash screen.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * Created per test and stopped after it, so its recorded requests cover only that test.
     */
    private MelrovikServer server;

    @Before
    public void startServer() throws Exception {
        // start(0) lets the server pick a free port, and the returned port goes into the address.
        // The property is set before any activity is built, so the app reads this address.
        server = new MelrovikServer();
        System.setProperty("melrovik.server", "http://127.0.0.1:" + server.start(0));
    }

    @After
    public void stopServer() {
        // Cleared before the server stops, so nothing later reaches a stopped server through a
        // stale property.
        System.clearProperty("melrovik.server");
        server.stop();
    }

    /** Starts the home screen and takes away the splash intent the licence check sent. */
    private HomeActivity startHome() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // Consumes exactly one intent and requires it to be the splash, so nextStarted then sees
        // only what follows.
        Intent splash = shadowOf(activity).getNextStartedActivity();
        assertNotNull("the licence check sends an unlicensed user on", splash);
        assertEquals(TPSplashActivity.class.getName(), splash.getComponent().getClassName());
        return activity;
    }

    /**
     * Pops the next started intent and returns its component class name. A null intent fails the
     * assertion here instead of throwing later.
     */
    private String nextStarted(HomeActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        return intent.getComponent().getClassName();
    }

    /** Waits for the search result dialog; the lookup runs off the main thread. */
    private Dialog awaitResultDialog() throws InterruptedException {
        // At most 250 rounds with a 20 ms sleep, about 5 s in all. Each round drains the main
        // looper so a dialog posted from the background result can appear.
        for (int i = 0; i < 250; i++) {
            ShadowLooper.idleMainLooper();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Requiring the title view keeps any other dialog from counting as the search result.
            if (dialog != null && dialog.isShowing() && dialog.findViewById(R.id.seach_result_title) != null) {
                return dialog;
            }
            Thread.sleep(20);
        }
        // The failure message lists the recorded requests, showing whether the lookup was sent at
        // all.
        throw new AssertionError("no search result dialog; server saw " + server.getRequests());
    }

    /**
     * Clicking the button exercises its listener. The too-short test calls searchPhoneNumber
     * directly instead.
     */
    private void search(HomeActivity activity, String number) {
        activity.searchEditText.setText(number);
        activity.findViewById(R.id.search_number_button).performClick();
    }

    @Test
    public void unlicensedUserIsSentToTheSplashScreenWithTheHomeScreenBuilt() {
        // Builds the screen without startHome so the splash intent itself can be checked.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        Intent splash = shadowOf(activity).getNextStartedActivity();
        assertEquals(TPSplashActivity.class.getName(), splash.getComponent().getClassName());
        // The splash must be started with CLEAR_TOP while the home screen finishes.
        assertTrue((splash.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(activity.isFinishing());
        // The screen had been built: the drawer holds the seven menu entries (no Google purchase).
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        assertNotNull(drawer);
        ListView menu = activity.findViewById(R.id.left_drawer);
        // Seven rows: the six screens and the service link entry, which the next test walks
        // through position by position.
        assertEquals(7, menu.getAdapter().getCount());
    }

    @Test
    public void buttonsAndDrawerEntriesOpenTheirScreens() {
        HomeActivity activity = startHome();

        activity.findViewById(R.id.history_button_enable).performClick();
        assertEquals(HistoriesActivity.class.getName(), nextStarted(activity));
        activity.findViewById(R.id.myList_button_enable).performClick();
        assertEquals(MyListActivity.class.getName(), nextStarted(activity));
        activity.findViewById(R.id.news_button).performClick();
        assertEquals(NewsListActivity.class.getName(), nextStarted(activity));

        ListView menu = activity.findViewById(R.id.left_drawer);
        String[] screens = {
                SettingsActivity.class.getName(), NewsListActivity.class.getName(), TutorialActivity.class.getName(),
                TPUseContractActivity.class.getName(), TPPrivacyPolicyActivity.class.getName(), AppInfoActivity.class.getName()};
        // Positions 0 to 5 map in order onto the screens array, and each click must start exactly
        // that class.
        for (int position = 0; position < screens.length; position++) {
            View row = menu.getAdapter().getView(position, null, menu);
            menu.performItemClick(row, position, position);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals("menu entry " + position, screens[position], intent.getComponent().getClassName());
            // Position 2 is the tutorial, which must get AppStartFlag false. The default of true
            // makes a missing extra fail.
            if (position == 2) {
                assertFalse(intent.getBooleanExtra("AppStartFlag", true));
            }
        }
        // The service link entry asks first.
        menu.performItemClick(menu.getAdapter().getView(6, null, menu), 6, 6);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        assertTrue(confirm.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void knownNumberShowsItsNameAsAYellowPageEntry() throws Exception {
        HomeActivity activity = startHome();
        // Dashed input. The title below expects the number exactly as typed, dashes included.
        search(activity, "03-1234-5678");

        Dialog dialog = awaitResultDialog();
        // A known number shows the yellow-page section with the server's name and hides the
        // unknown section.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.search_result_yellow_page).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.search_result_unknown).getVisibility());
        assertEquals("Example Taxi", ((TextView) dialog.findViewById(R.id.yellow_page_name)).getText().toString());
        assertEquals(activity.getString(R.string.SearchResultTile, "03-1234-5678"),
                ((TextView) dialog.findViewById(R.id.seach_result_title)).getText().toString());
        // Passes if any recorded endpoint starts with callerids_info. The message lists all
        // requests otherwise.
        List<MelrovikServer.RecordedRequest> requests = server.getRequests();
        boolean asked = false;
        for (MelrovikServer.RecordedRequest request : requests) {
            asked |= request.endpoint.startsWith("callerids_info");
        }
        assertTrue(requests.toString(), asked);
    }

    @Test
    public void unknownNumberShowsTheUnknownResultAndClosingEmptiesTheField() throws Exception {
        HomeActivity activity = startHome();
        search(activity, "0399998888");

        Dialog dialog = awaitResultDialog();
        // For a number the server does not know, the sections are the reverse of the known case.
        assertEquals(View.GONE, dialog.findViewById(R.id.search_result_yellow_page).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.search_result_unknown).getVisibility());

        // Closing the result empties the search field.
        dialog.findViewById(R.id.close_dialog_button).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("", activity.searchEditText.getText().toString());
    }

    @Test
    public void emptyOrTooShortEntryShowsTheMessageAndSearchesNothing() throws Exception {
        HomeActivity activity = startHome();
        // Counted first, so only requests made from this point on are checked.
        int before = server.getRequests().size();

        activity.searchEditText.setText("");
        // Calls the search method directly, skipping the button.
        activity.searchPhoneNumber();
        assertEquals(activity.getString(R.string.SearchPhoneNumberLess), ShadowToast.getTextOfLatestToast());

        // Reset so the second check cannot pass on the first entry's toast.
        ShadowToast.reset();
        activity.searchEditText.setText("12");
        activity.searchPhoneNumber();
        assertEquals(activity.getString(R.string.SearchPhoneNumberLess), ShadowToast.getTextOfLatestToast());

        // Gives any lookup that was wrongly started 200 ms to reach the server before the requests
        // are scanned.
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        // None of the requests recorded after the count may be a callerids_info lookup.
        for (MelrovikServer.RecordedRequest request : server.getRequests().subList(before, server.getRequests().size())) {
            assertFalse(request.toString(), request.endpoint.startsWith("callerids_info"));
        }
    }
}
