/*
 * Tests the worker that reports the user's status to "subscriptions/condition/update". Before each
 * test the recorded requests are cleared, API id "reg-42" is stored, overlay drawing is denied and
 * the black level is set to MIDDLE. Each test then runs the worker through WorkerRunner and reads
 * the JSON bodies the server recorded. The worker must send on its first run, skip a run when
 * nothing changed, and send again after the licence changes or after the server refused the
 * previous status. The licence flag set in one test is cleared after each test.
 */
package com.melrovik.tobilaphone.mobile.android.background;

import static org.junit.Assert.assertEquals;

import android.Manifest;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;

import apikey.ApiKeyStore;

import app.di.AppContextHolder;

import com.google.gson.JsonObject;
import com.melrovik.tobilaphone.core.network.ServerForTests;
import com.melrovik.tobilaphone.mobile.android.MelrovikApplication;

import java.util.List;

import license.LicenseFlag;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

import settings.BlackLevel;
import settings.PreferenceStore;
import stubs.server.MelrovikServer;
import workers.WorkerRunner;

/** The user status report: UserStatusUpdateWorker, built by the app's worker factory, against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class UserStatusUpdateWorkerTest {
    private static final String ENDPOINT = "subscriptions/condition/update";
    private MelrovikServer server;
    private MelrovikApplication app;

    @Before
    public void setUp() throws Exception {
        server = ServerForTests.get();
        // Clearing the recorded requests makes the exact counts below hold no matter what earlier
        // tests sent to the shared server.
        server.clearRequests();
        app = ApplicationProvider.getApplicationContext();
        new ApiKeyStore(app).saveApiId("reg-42");
        // Denying overlay drawing is what makes overlay_permission report 0.
        ShadowSettings.setCanDrawOverlays(false);
        // The black level is set explicitly so each run starts from the same settings.
        new PreferenceStore(app).setBlackLevel(BlackLevel.MIDDLE);
    }

    /** The licence manager outlives the test's application: the licence recorded below is forgotten again. */
    @After
    public void forgetTheLicence() {
        // Clearing the state store removes the ACTIVE flag set in the first test, so a later test
        // again sees the licence value 9.
        AppContextHolder.getLicenseManager().stateStore.clear();
    }

    private WorkInfo.State runWorker() throws Exception {
        return WorkerRunner.run(app, OneTimeWorkRequest.from(UserStatusUpdateWorker.class)).getState();
    }

    /**
     * Returns the body of the most recent request to the endpoint; it throws an index error if
     * none was recorded.
     */
    private JsonObject lastSent() {
        List<MelrovikServer.RecordedRequest> sent = server.getRequests(ENDPOINT);
        return sent.get(sent.size() - 1).json().getAsJsonObject();
    }

    @Test
    public void sendsTheStatusOnceAndAgainWhenItChanges() throws Exception {
        assertEquals(WorkInfo.State.SUCCEEDED, runWorker());

        assertEquals(1, server.getRequests(ENDPOINT).size());
        JsonObject status = lastSent();
        assertEquals("reg-42", status.get("id").getAsString());
        // With no licence flag stored, the licence field is 9; the ACTIVE flag set below changes
        // it to 2.
        assertEquals(9, status.get("license").getAsInt());
        assertEquals(0, status.get("overlay_permission").getAsInt());
        assertEquals(0, status.get("call_screening_role").getAsInt());
        // Outgoing checks are on, so call redirection counts as wanted.
        assertEquals(1, status.get("call_redirection_role").getAsInt());
        assertEquals(0, status.getAsJsonObject("permissions").get(Manifest.permission.READ_CONTACTS).getAsInt());

        // Nothing changed: nothing is sent.
        assertEquals(WorkInfo.State.SUCCEEDED, runWorker());
        // The count staying at 1 shows the worker skips sending when the status equals what it
        // already reported.
        assertEquals(1, server.getRequests(ENDPOINT).size());

        // A licence recorded as active is reported as paid.
        AppContextHolder.getLicenseManager().stateStore.store.d(LicenseFlag.ACTIVE, true);
        assertEquals(WorkInfo.State.SUCCEEDED, runWorker());
        assertEquals(2, server.getRequests(ENDPOINT).size());
        assertEquals(2, lastSent().get("license").getAsInt());
    }

    @Test
    public void aStatusTheServerRefusedIsSentAgain() throws Exception {
        server.failNext(ENDPOINT, 500);
        // The refused send still ends SUCCEEDED, so the failure does not reach WorkManager. The
        // second run sends again although nothing changed, which makes two requests.
        assertEquals(WorkInfo.State.SUCCEEDED, runWorker());

        assertEquals(WorkInfo.State.SUCCEEDED, runWorker());
        assertEquals(2, server.getRequests(ENDPOINT).size());
    }
}
