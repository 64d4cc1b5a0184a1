package com.melrovik.tobilaphone.mobile.android.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.net.Uri;
import android.telecom.PhoneAccountHandle;

import app.popup.CallPopup;
import app.popup.PopupManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCallRedirectionService;
import org.robolectric.shadows.ShadowCallRedirectionService.RedirectionResult.RedirectionResultType;
import org.robolectric.shadows.ShadowLooper;

import settings.BlackLevel;

import com.melrovik.tobilaphone.core.network.ServerForTests;

import stubs.server.MelrovikServer;

/**
 * Outgoing calls as telecom hands them to the redirection service: created as the host binds it,
 * then the dialled number through the service's binder, which hands the service the host's
 * answer channel and calls onPlaceCall on the main thread. The answer may come later (Android
 * waits for it until its timeout), from the look-up on the IO pool. A paying user; numbers that
 * nothing on the device knows are looked up on the server replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCallRedirectionServiceTest {
    private static MelrovikServer server;
    private MyCallRedirectionService service;
    private ShadowCallRedirectionService host;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ServerForTests.get();
    }

    @Before
    public void setUp() {
        CallHost.payingUser();
        server.clearRequests();
        ShadowCallRedirectionService.reset();
        // No popup is left over from an earlier call.
        PopupManager.current = null;
        service = Robolectric.buildService(MyCallRedirectionService.class).create().get();
        host = Shadow.extract(service);
    }

    private void dial(String number) throws InterruptedException {
        PhoneAccountHandle account = new PhoneAccountHandle(new ComponentName("com.android.phone", "Telephony"), "sim1");
        host.placeCall(Uri.fromParts("tel", number, null), account, true);
        ShadowLooper.idleMainLooper();
        // The look-up runs on the IO pool and answers the host from there.
        CallHost.await(() -> host.getRedirectionResult().isPresent());
    }

    @Test
    public void callToADangerousNumberIsCancelledAtTheHighLevel() throws Exception {
        service.callSettings.setBlackLevel(BlackLevel.HIGH);
        CallHost.putOnBlacklist(service.blacklistManager, "0120-111-222", "D");

        dial("0120-111-222");

        assertEquals(RedirectionResultType.CANCEL_CALL, host.getRedirectionResult().get().getRedirectionResultType());
    }

    @Test
    public void callToADangerousNumberGetsTheWarningAndGoesAheadAtTheMiddleLevel() throws Exception {
        CallHost.putOnBlacklist(service.blacklistManager, "0120-111-222", "D");

        dial("0120-111-222");

        assertEquals(RedirectionResultType.PLACE_CALL_UNMODIFIED, host.getRedirectionResult().get().getRedirectionResultType());
        assertTrue(PopupManager.current instanceof CallPopup);
    }

    @Test
    public void callToANormalNumberGoesThroughWithoutWarning() throws Exception {
        dial("03-9876-5432");

        assertEquals(RedirectionResultType.PLACE_CALL_UNMODIFIED, host.getRedirectionResult().get().getRedirectionResultType());
        assertNull(PopupManager.current);
        assertEquals(1, server.getRequests("callerids_info/out").size());
    }
}
