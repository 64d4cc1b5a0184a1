/*
 * Builds intents as the host delivers them, starts FcmService with them under Robolectric, and
 * checks the notifications and the test server. A message with a body is posted under id 4000 with
 * its title and body. One without a body posts nothing at all. A REQUIRE_LOGIN message is posted
 * only after StartupActivity has been set up. A new token is registered on the server under the
 * stored API id. message and deliver are public and static so PushOpenWorkerTest can reuse them.
 */
package com.melrovik.tobilaphone.mobile.android.notification.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import app.user.StorageKey;
import app.user.UserStatusManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.melrovik.tobilaphone.core.network.ServerForTests;
import com.melrovik.tobilaphone.mobile.android.activity.StartupActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

import stubs.server.MelrovikServer;

/** Push messages and tokens through the app's FcmService, started with the host's intents as the manifest declares it. */
@RunWith(RobolectricTestRunner.class)
public class FcmServiceTest {

    /** A message as the host delivers it. */
    public static Intent message(String category, String body) {
        // Fixed extras fill every field, so callers override only what they need with putExtra. A
        // null body leaves the "body" extra out entirely, which is how the dropped-message test is
        // built.
        Intent message = new Intent(FirebaseMessagingService.ACTION_RECEIVE)
                .putExtra("from", "sender-1")
                .putExtra("message_id", "m-1")
                .putExtra("target_id", "t-1")
                .putExtra("title", "Please register")
                .putExtra("category", category)
                .putExtra("notify_level", "NORMAL");
        return body != null ? message.putExtra("body", body) : message;
    }

    /** Starts the service with the intent, as the host delivers a message or a token. */
    public static void deliver(Intent intent) {
        // The intent reaches the service through startCommand with flags 0 and start id 1; create
        // alone would not hand it over.
        Robolectric.buildService(FcmService.class, intent).create().startCommand(0, 1);
    }

    private static ShadowNotificationManager notifications() {
        Application app = ApplicationProvider.getApplicationContext();
        // Granting notification permission in this helper means each test's checks depend only on
        // what the service chooses to post.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        return shadowOf(app.getSystemService(NotificationManager.class));
    }

    @Test
    public void aMessageBeforeRegistrationPostsItsNotification() {
        ShadowNotificationManager notifications = notifications();

        deliver(message("BEFORE_REGISTER", "Finish setting up the app"));

        // Id 4000 is where the service posts this message; PushOpenWorkerTest taps the same id.
        Notification posted = notifications.getNotification(4000);
        assertNotNull(posted);
        assertEquals("Please register", String.valueOf(posted.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("Finish setting up the app", String.valueOf(posted.extras.getCharSequence(Notification.EXTRA_TEXT)));
    }

    @Test
    public void aMessageWithoutBodyIsDropped() {
        ShadowNotificationManager notifications = notifications();

        deliver(message("BEFORE_REGISTER", null));

        // A size of 0 means nothing was posted under any id, not just under 4000.
        assertEquals(0, notifications.size());
    }

    @Test
    public void aLoginRequestShowsOnlyOnceTheAppWasLaunched() {
        ShadowNotificationManager notifications = notifications();

        deliver(message("REQUIRE_LOGIN", "Log in again"));
        assertNull(notifications.getNotification(4000));

        // Setting up StartupActivity counts as the app having been launched; the same message
        // delivered again is then posted under 4000.
        Robolectric.buildActivity(StartupActivity.class).setup();
        deliver(message("REQUIRE_LOGIN", "Log in again"));
        assertNotNull(notifications.getNotification(4000));
    }

    @Test
    public void aNewTokenIsRegisteredForTheDevice() throws Exception {
        MelrovikServer server = ServerForTests.get();
        // The token is stored under the API id, so the id is written before the token arrives.
        new UserStatusManager(ApplicationProvider.getApplicationContext()).storage.putString(StorageKey.API_ID, "token-api-id");

        deliver(new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "token-1"));

        // The token is registered asynchronously, so the test polls the server's token map up to
        // 200 times at 50 ms, about ten seconds, before the final assertion.
        for (int i = 0; i < 200 && !"token-1".equals(server.getTokens().get("token-api-id")); i++) {
            Thread.sleep(50);
        }
        assertEquals("token-1", server.getTokens().get("token-api-id"));
    }
}
