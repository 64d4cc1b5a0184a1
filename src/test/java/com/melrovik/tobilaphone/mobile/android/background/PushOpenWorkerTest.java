/*
 * Tests the worker that reports an opened push message to the server's "fcm/notification/open"
 * endpoint. One test delivers two push messages through FcmService, one before and one after
 * StartupActivity is set up. It taps each posted notification by replaying its content intent into
 * the splash activity, and each report must carry its own message's ids. The other test makes the
 * server fail once and expects the work to be queued again for another attempt.
 */
package com.melrovik.tobilaphone.mobile.android.background;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;

import com.google.gson.JsonObject;
import com.melrovik.tobilaphone.core.network.ServerForTests;
import com.melrovik.tobilaphone.mobile.android.MelrovikApplication;
import com.melrovik.tobilaphone.mobile.android.activity.StartupActivity;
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

    /**
     * Builds a one-time request with message_id "m-7" and target_id "t-9" as input and returns its
     * WorkInfo after WorkerRunner runs it.
     */
    private static WorkInfo run() throws Exception {
        Data input = new Data.Builder().putString("message_id", "m-7").putString("target_id", "t-9").build();
        return WorkerRunner.run((MelrovikApplication) ApplicationProvider.getApplicationContext(),
                new OneTimeWorkRequest.Builder(PushOpenWorker.class).setInputData(input).build());
    }

    @Test
    public void eachTappedPushOpensTheAppAndTellsTheServerItsOwnMessage() throws Exception {
        MelrovikApplication app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        WorkerRunner.workManager(app);
        // This message keeps the default target_id "t-1" from FcmServiceTest.message, which is why
        // the first report is checked against "t-1".
        FcmServiceTest.deliver(FcmServiceTest.message("BEFORE_REGISTER", "Finish setting up the app").putExtra("message_id", "msg-101"));
        // The start-up screen must have run before the REQUIRE_LOGIN message, which FcmServiceTest
        // shows is otherwise not posted.
        Robolectric.buildActivity(StartupActivity.class).setup();
        FcmServiceTest.deliver(FcmServiceTest.message("REQUIRE_LOGIN", "Log in again")
                .putExtra("message_id", "msg-106").putExtra("target_id", "t-106"));

        // The first message was posted under 4000 and the second under 4001. Tapping them in that
        // order checks that the second report does not repeat the first one's ids.
        JsonObject first = tap(app, 4000);
        assertEquals("msg-101", first.get("message_id").getAsString());
        assertEquals("t-1", first.get("target_id").getAsString());
        assertEquals("msg-106", tap(app, 4001).get("message_id").getAsString());
    }

    /** Taps the notification with this id and gives the open report the server received last. */
    private static JsonObject tap(MelrovikApplication app, int notificationId) throws Exception {
        Notification posted = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(notificationId);
        // The splash activity is built with the intent saved in the notification's PendingIntent,
        // the same intent a tap would launch.
        Robolectric.buildActivity(TPSplashActivity.class, shadowOf(posted.contentIntent).getSavedIntent()).setup();
        // WorkerRunner.settle is called before the server's requests are read, so the report work
        // started by the tap has run by then.
        WorkerRunner.settle(app);
        List<MelrovikServer.RecordedRequest> sent = ServerForTests.get().getRequests("fcm/notification/open");
        // Only the last recorded request is read, so reports from an earlier tap or another test
        // do not matter.
        return sent.get(sent.size() - 1).json().getAsJsonObject();
    }

    @Test
    public void aServerErrorIsRetried() throws Exception {
        ServerForTests.get().failNext("fcm/notification/open", 500);

        WorkInfo retried = run();
        // ENQUEUED with one run attempt means the worker ran once, got the 500, and asked for a
        // retry. WorkManager therefore queued it again instead of marking it failed.
        assertEquals(WorkInfo.State.ENQUEUED, retried.getState());
        assertEquals(1, retried.getRunAttemptCount());
    }
}
