package com.melrovik.tobilaphone.mobile.android.background;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;

import com.google.gson.JsonObject;
import com.melrovik.tobilaphone.core.network.ServerForTests;
import com.melrovik.tobilaphone.mobile.android.MelrovikApplication;
import com.melrovik.tobilaphone.mobile.android.activity.TPSplashActivity;
import com.melrovik.tobilaphone.mobile.android.notification.push.FcmServiceTest;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.MelrovikServer;
import workers.WorkerRunner;

/** The push-opened callback: PushOpenWorker, built by the app's worker factory, against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class PushOpenWorkerTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ServerForTests.get();
    }

    private static WorkInfo run() throws Exception {
        Data input = new Data.Builder().putString("message_id", "m-7").putString("target_id", "t-9").build();
        return WorkerRunner.run((MelrovikApplication) ApplicationProvider.getApplicationContext(),
                new OneTimeWorkRequest.Builder(PushOpenWorker.class).setInputData(input).build());
    }

    @Test
    public void aTappedPushOpensTheAppAndTellsTheServerWhichMessageWasOpened() throws Exception {
        MelrovikServer server = ServerForTests.get();
        MelrovikApplication app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        WorkerRunner.workManager(app);
        FcmServiceTest.deliver(FcmServiceTest.message("BEFORE_REGISTER", "Finish setting up the app"));
        Notification posted = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(4000);

        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        Robolectric.buildActivity(TPSplashActivity.class, tap).setup();
        WorkerRunner.settle(app);

        List<MelrovikServer.RecordedRequest> sent = server.getRequests("fcm/notification/open");
        JsonObject body = sent.get(sent.size() - 1).json().getAsJsonObject();
        assertEquals("m-1", body.get("message_id").getAsString());
        assertEquals("t-1", body.get("target_id").getAsString());
    }

    @Test
    public void aServerErrorIsRetried() throws Exception {
        ServerForTests.get().failNext("fcm/notification/open", 500);

        WorkInfo retried = run();
        assertEquals(WorkInfo.State.ENQUEUED, retried.getState());
        assertEquals(1, retried.getRunAttemptCount());
    }
}
