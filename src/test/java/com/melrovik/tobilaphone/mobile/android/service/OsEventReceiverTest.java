/*
 * Sends the system broadcasts for boot completion and package replacement to the app and checks
 * their effects. After boot, all four named unique works must be enqueued. After an update,
 * notification 1005 must be posted the first time only.
 */
package com.melrovik.tobilaphone.mobile.android.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

/** The boot and update broadcasts through the manifest's OsEventReceiver. */
@RunWith(RobolectricTestRunner.class)
public class OsEventReceiverTest {

    @Test
    public void bootSchedulesTheChecksAndTheNewsWork() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();

        // setPackage confines delivery to this app's receivers. Idling the main looper then runs
        // onReceive before the checks.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();

        WorkManager workManager = WorkManager.getInstance(app);
        // getWorkInfosForUniqueWork returns an empty list for a name never enqueued, so each of
        // the four names must have at least one entry.
        for (String work : new String[] {"CallScreeningCheckWorker", "CallRedirectionCheckWorker", "AppUpdateCheckWorker", "NewsWorker"}) {
            assertFalse(work, workManager.getWorkInfosForUniqueWork(work).get().isEmpty());
        }
    }

    @Test
    public void theSmsNoticeIsPostedOnTheFirstUpdateOnly() {
        Application app = ApplicationProvider.getApplicationContext();
        // Without POST_NOTIFICATIONS granted, the first assertNotNull could fail for lack of
        // permission rather than because of the receiver.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));
        Intent replaced = new Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(app.getPackageName());

        app.sendBroadcast(replaced);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(notifications.getNotification(1005));

        // Clearing notifications first means that an absent 1005 after the second update proves it
        // was not posted again, not merely left over from the first one.
        app.getSystemService(NotificationManager.class).cancelAll();
        app.sendBroadcast(replaced);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(notifications.getNotification(1005));
    }
}
