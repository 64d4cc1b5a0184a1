package com.melrovik.tobilaphone.mobile.android.background;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.ListenableWorker;

import app.user.StorageKey;
import app.user.UserStatusManager;

import com.google.firebase.messaging.FirebaseMessaging;
import com.melrovik.tobilaphone.core.network.ServerForTests;
import com.melrovik.tobilaphone.mobile.android.MelrovikApplication;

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
    public void registersTheTokenOnceThenOnlyWhenItChanges() throws Exception {
        MelrovikServer server = ServerForTests.get();
        MelrovikApplication app = ApplicationProvider.getApplicationContext();
        new UserStatusManager(app).storage.putString(StorageKey.API_ID, "push-api-id");
        int sentBefore = server.getRequests("fcm/token/register").size();

        ListenableWorker first = WorkerRunner.create(app, FcmDeviceTokenUpdateWorker.class, Data.EMPTY, 0);
        assertEquals(ListenableWorker.Result.success(), WorkerRunner.run(first));
        assertEquals(FirebaseMessaging.TOKEN, server.getTokens().get("push-api-id"));
        assertEquals(sentBefore + 1, server.getRequests("fcm/token/register").size());

        // Now linked, and the token is the one last sent: nothing more goes to the server.
        ListenableWorker second = WorkerRunner.create(app, FcmDeviceTokenUpdateWorker.class, Data.EMPTY, 0);
        assertEquals(ListenableWorker.Result.success(), WorkerRunner.run(second));
        assertEquals(sentBefore + 1, server.getRequests("fcm/token/register").size());
    }
}
