package com.melrovik.tobilaphone.mobile.android.notification.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.p_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

/** A push message through the app's FcmService, as the manifest declares it. */
@RunWith(RobolectricTestRunner.class)
public class FcmServiceTest {

    private static Bundle message(String body) {
        Bundle data = new Bundle();
        data.putString("message_id", "m-1");
        data.putString("target_id", "t-1");
        data.putString("title", "Please register");
        if (body != null) {
            data.putString("body", body);
        }
        data.putString("category", "BEFORE_REGISTER");
        data.putString("notify_level", "NORMAL");
        return data;
    }

    private static ShadowNotificationManager notifications() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        return shadowOf(app.getSystemService(NotificationManager.class));
    }

    @Test
    public void aMessageBeforeRegistrationPostsItsNotification() {
        ShadowNotificationManager notifications = notifications();
        FcmService service = Robolectric.buildService(FcmService.class).create().get();

        service.onMessageReceived(new p_2(message("Finish setting up the app")));

        Notification posted = notifications.getNotification(4000);
        assertNotNull(posted);
        assertEquals("Please register", String.valueOf(posted.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("Finish setting up the app", String.valueOf(posted.extras.getCharSequence(Notification.EXTRA_TEXT)));
    }

    @Test
    public void aMessageWithoutBodyIsDropped() {
        ShadowNotificationManager notifications = notifications();
        FcmService service = Robolectric.buildService(FcmService.class).create().get();

        service.onMessageReceived(new p_2(message(null)));

        assertEquals(0, notifications.size());
    }
}
