/*
 * Checks how FcmDeviceTokenUpdateWorker sends the push token to the fcm/token/register endpoint of
 * the shared ServerForTests server. An API id is stored and a new-token intent is delivered to the
 * messaging service. The test then waits for the registration request that the delivery causes.
 * The worker is then run twice, the first run expected to register the token under that API id and
 * the second to send nothing.
 */
package com.melrovik.tobilaphone.mobile.android.background;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;

import app.user.StorageKey;
import app.user.UserStatusManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.melrovik.tobilaphone.core.network.ServerForTests;
import com.melrovik.tobilaphone.mobile.android.MelrovikApplication;
import com.melrovik.tobilaphone.mobile.android.notification.push.FcmServiceTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.MelrovikServer;
import workers.WorkerRunner;

/** The push token job: FcmDeviceTokenUpdateWorker, built by the app's worker factory, against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class FcmDeviceTokenUpdateWorkerTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ServerForTests.get();
    }

    @Test
    public void keepsTheTokenTheServiceWasGivenAndSendsItOnlyOnceLinked() throws Exception {
        MelrovikServer server = ServerForTests.get();
        MelrovikApplication app = ApplicationProvider.getApplicationContext();
        // The API id the server files the token under, as the later getTokens lookup by
        // push-api-id shows.
        new UserStatusManager(app).storage.putString(StorageKey.API_ID, "push-api-id");
        // Counted first because the shared server keeps requests from other tests.
        int sentBefore = server.getRequests("fcm/token/register").size();
        FcmServiceTest.deliver(new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "token-7"));
        // The delivery's own registration arrives in the background, so this polls every 50 ms for
        // up to 200 tries, about ten seconds, until the count moves past sentBefore.
        for (int i = 0; i < 200 && server.getRequests("fcm/token/register").size() == sentBefore; i++) {
            Thread.sleep(50);
        }

        // Not linked yet: the worker registers the token the service was given.
        assertEquals(WorkInfo.State.SUCCEEDED, WorkerRunner.run(app, OneTimeWorkRequest.from(FcmDeviceTokenUpdateWorker.class)).getState());
        assertEquals("token-7", server.getTokens().get("push-api-id"));
        // Two requests in all: one caused by the delivered token and one from this worker run.
        assertEquals(sentBefore + 2, server.getRequests("fcm/token/register").size());

        // Now linked, and the token is the one last sent: nothing more goes to the server.
        assertEquals(WorkInfo.State.SUCCEEDED, WorkerRunner.run(app, OneTimeWorkRequest.from(FcmDeviceTokenUpdateWorker.class)).getState());
        // The count is unchanged, so the second run sent nothing.
        assertEquals(sentBefore + 2, server.getRequests("fcm/token/register").size());
    }
}
