/*
 * Tests the screening service's decision for each kind of incoming number. Each test first
 * arranges state through CallHost: the user's own list, the blacklist, call settings or the
 * licence. It then screens one number and checks three things: the response flags, the popup left
 * in PopupManager.current, and the history row that callLogRepository recorded. The replacement
 * server is shared by the whole class, so its request log and the static popup are reset before
 * each test to keep counts and popup checks from carrying over.
 */
package com.melrovik.tobilaphone.mobile.android.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.telecom.Call;
import android.telecom.CallScreeningService.CallResponse;

import android.view.View;

import app.di.AppContextHolder;
import app.number.NumberCategory;
import app.popup.CallPopup;
import app.popup.PopupManager;
import app.popup.SearchPopup;
import app.user.PreferenceKey;

import callhandling.ScreeningResult;

import java.util.List;

import license.LicenseFlag;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCallScreeningService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import settings.BlackLevel;
import settings.PreferenceStore;

import com.melrovik.tobilaphone.core.network.ServerForTests;
import com.melrovik.tobilaphone.mobile.android.R;
import com.melrovik.tobilaphone.mobile.android.activity.HomeActivity;

import stubs.server.MelrovikServer;

/**
 * Incoming calls as telecom hands them to the screening service: the service is created as the
 * host binds it, then onScreenCall gets the call's details. A paying user; numbers that nothing
 * on the device knows are looked up on the server replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCallScreeningServiceTest {
    /**
     * Static because ServerForTests.get() is called once for the class in startServer, before any
     * test's setUp.
     */
    private static MelrovikServer server;
    private MyCallScreeningService service;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ServerForTests.get();
    }

    @Before
    public void setUp() {
        CallHost.payingUser();
        // PopupManager.current is static, so a popup left by an earlier test would break the
        // assertNull checks and could make the instanceof checks pass wrongly.
        PopupManager.current = null;
        // The request counts asserted later, such as exactly one callerids_info/in, count only
        // this test's look-ups because of this clear.
        server.clearRequests();
        service = Robolectric.buildService(MyCallScreeningService.class).create().get();
    }

    /**
     * Calls onScreenCall directly and reads the response the service gave the telecom host, as
     * recorded by its Robolectric shadow. This needs the service to respond before onScreenCall
     * returns; otherwise get() on the empty Optional throws NoSuchElementException.
     */
    private CallResponse screen(String number) {
        service.onScreenCall(CallHost.details(number, Call.Details.DIRECTION_INCOMING));
        ShadowCallScreeningService host = Shadow.extract(service);
        return host.getLastRespondToCallInput().get().getCallResponse();
    }

    @Test
    public void numberOnTheUsersBlockListIsRejectedAndRecorded() throws Exception {
        // An entry of type 2 on the user's own list is what makes the number blocked here; type 1
        // at the allow-list test lets it ring instead.
        CallHost.putOnMyList(service.holder, "03-1234-5678", 2);

        CallResponse response = screen("03-1234-5678");

        assertTrue(response.getDisallowCall());
        assertTrue(response.getRejectCall());
        // Each history row is an int array: index 0 holds the number category code, index 1 the
        // ScreeningResult ordinal, and index 2 is expected to be 0 for this blocked call.
        List<int[]> history = CallHost.history(service.callLogRepository);
        assertEquals(1, history.size());
        assertEquals(NumberCategory.deny.code, history.get(0)[0]);
        assertEquals(ScreeningResult.BLOCK.ordinal(), history.get(0)[1]);
        assertEquals(0, history.get(0)[2]);
    }

    @Test
    public void dangerousBlacklistNumberIsRejectedByDefault() throws Exception {
        // No setting is changed first, so rejecting a number rated "D" has to be the default
        // behaviour.
        CallHost.putOnBlacklist(service.blacklistManager, "0120-111-222", "D");

        CallResponse response = screen("0120-111-222");

        assertTrue(response.getRejectCall());
        assertEquals(NumberCategory.black.code, CallHost.history(service.callLogRepository).get(0)[0]);
    }

    @Test
    public void dangerousBlacklistNumberOnlyWarnsWhenRejectionIsOff() throws Exception {
        // Storing 0 under INCOMING_BLACK_DANGER turns rejection off. The same number then rings,
        // shows a CallPopup and is recorded as POPUP rather than BLOCK.
        service.callSettings.storage.put(PreferenceKey.INCOMING_BLACK_DANGER, 0L);
        CallHost.putOnBlacklist(service.blacklistManager, "0120-111-222", "D");

        CallResponse response = screen("0120-111-222");

        assertFalse(response.getDisallowCall());
        assertTrue(PopupManager.current instanceof CallPopup);
        assertEquals(ScreeningResult.POPUP.ordinal(), CallHost.history(service.callLogRepository).get(0)[1]);
    }

    @Test
    public void numberOnlyTheServerKnowsShowsItsNameWithButtonsAndIsAskedOnce() throws Exception {
        // The call is allowed at once. Idling the main looper then lets the server's answer reach
        // the UI and put up the SearchPopup with the server's name.
        assertFalse(screen("03-1234-5678").getDisallowCall());
        ShadowLooper.idleMainLooper();

        SearchPopup popup = (SearchPopup) PopupManager.current;
        assertEquals("Example Taxi", popup.getTitleView().getText().toString());
        assertEquals(View.VISIBLE, popup.getButtonWrapper().getVisibility());
        assertEquals(NumberCategory.yellow.code, CallHost.history(service.callLogRepository).get(0)[0]);
        // Closed with its X, then the next call: answered from the cache, with its popup.
        popup.getRemoveButton().performClick();
        ShadowLooper.idleMainLooper();
        screen("03-1234-5678");
        ShadowLooper.idleMainLooper();
        assertTrue(PopupManager.current instanceof SearchPopup);
        // Only one callerids_info/in request after two calls shows the second call was answered
        // from the cache even though the first popup had been closed.
        assertEquals(1, server.getRequests("callerids_info/in").size());
    }

    @Test
    public void numberSearchedByHandIsStillRatedByTheServerWhenItCalls() throws Exception {
        // Runs a hand search through HomeActivity and polls until the search result dialog with
        // its title view is showing.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.searchEditText.setText("+1 202 555 0123");
        home.findViewById(R.id.search_number_button).performClick();
        CallHost.await(() -> {
            ShadowLooper.idleMainLooper();
            Dialog result = ShadowDialog.getLatestDialog();
            return result != null && result.findViewById(R.id.seach_result_title) != null;
        });

        // Exactly one callerids_info/in request afterwards means this incoming call still asked
        // the server, and the hand search did not stand in for that look-up.
        screen("+1 202 555 0123");

        assertEquals(NumberCategory.warnForeign.code, CallHost.history(service.callLogRepository).get(0)[0]);
        assertEquals(1, server.getRequests("callerids_info/in").size());
    }

    @Test
    public void foreignNumberFollowsTheForeignSetting() throws Exception {
        assertFalse(screen("+44-20-7946-0000").getDisallowCall());
        assertEquals(NumberCategory.foreign.code, CallHost.history(service.callLogRepository).get(0)[0]);

        // The same service is used again with INCOMING_FOREIGN set to 1, so the only difference
        // between the two screenings is that setting.
        service.callSettings.storage.put(PreferenceKey.INCOMING_FOREIGN, 1L);
        assertTrue(screen("+44-20-7946-0000").getRejectCall());
    }

    @Test
    public void nuisanceBlacklistNumberIsRejectedAtTheHighLevel() throws Exception {
        // A number rated "A" is rejected only once the INCOMING_DANGER_HIGH switch is on.
        service.callSettings.setEnabled(PreferenceStore.INCOMING_DANGER_HIGH, true);
        CallHost.putOnBlacklist(service.blacklistManager, "050-3333-4444", "A");

        assertTrue(screen("050-3333-4444").getRejectCall());
    }

    @Test
    public void nuisanceBlacklistNumberRingsWithAPopupWhateverTheOutgoingLevel() throws Exception {
        // The outgoing black level has no effect here: even at LOW, the "A" number rings with a
        // CallPopup and is recorded as warn.
        service.callSettings.setBlackLevel(BlackLevel.LOW);
        CallHost.putOnBlacklist(service.blacklistManager, "050-3333-4444", "A");

        CallResponse response = screen("050-3333-4444");

        assertFalse(response.getDisallowCall());
        assertTrue(PopupManager.current instanceof CallPopup);
        assertEquals(NumberCategory.warn.code, CallHost.history(service.callLogRepository).get(0)[0]);
    }

    @Test
    public void numberRemovedByABlacklistUpdateRingsAgain() throws Exception {
        CallHost.putOnBlacklist(service.blacklistManager, "0120-111-222", "D");
        // Removing the number after adding it must undo the rejection that the "D" rating alone
        // would cause by default.
        CallHost.removeFromBlacklist(service.blacklistManager, "0120-111-222");

        assertFalse(screen("0120-111-222").getDisallowCall());
    }

    @Test
    public void unknownNumberRingsWithoutPopup() throws Exception {
        CallResponse response = screen("090-5555-6666");

        assertFalse(response.getDisallowCall());
        assertNull(PopupManager.current);
        List<int[]> history = CallHost.history(service.callLogRepository);
        assertEquals(NumberCategory.unknown.code, history.get(0)[0]);
        assertEquals(ScreeningResult.ALLOW.ordinal(), history.get(0)[1]);
    }

    @Test
    public void withheldNumberIsRejectedWhileAnonymousRejectionIsOn() throws Exception {
        // A null number stands for a withheld caller; anonymous rejection is on by default, so the
        // call is rejected.
        CallResponse response = screen(null);

        assertTrue(response.getRejectCall());
        assertEquals(NumberCategory.anonymous.code, CallHost.history(service.callLogRepository).get(0)[0]);
    }

    @Test
    public void withheldNumberRingsWhenAnonymousRejectionIsOff() throws Exception {
        service.callSettings.setEnabled(PreferenceKey.INCOMING_ANON, false);

        CallResponse response = screen(null);

        assertFalse(response.getDisallowCall());
    }

    @Test
    public void allowedNumberRingsEvenWhenBlacklisted() throws Exception {
        CallHost.putOnBlacklist(service.blacklistManager, "0120-111-222", "D");
        // The allow-list entry (type 1) outranks the "D" blacklist rating for the same number.
        CallHost.putOnMyList(service.holder, "0120-111-222", 1);

        assertFalse(screen("0120-111-222").getDisallowCall());
    }

    @Test
    public void callsOfAnUnpaidUserPassUnscreened() {
        // Turning the licence's ACTIVE flag off makes even a blocked own-list number pass with no
        // screening.
        AppContextHolder.getLicenseManager().stateStore.store.d(LicenseFlag.ACTIVE, false);
        CallHost.putOnMyList(service.holder, "03-1234-5678", 2);

        assertFalse(screen("03-1234-5678").getDisallowCall());
    }
}
