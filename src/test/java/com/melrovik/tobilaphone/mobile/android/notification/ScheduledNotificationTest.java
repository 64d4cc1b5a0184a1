package com.melrovik.tobilaphone.mobile.android.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.ListenableWorker;

import com.melrovik.tobilaphone.mobile.android.MelrovikApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

import workers.WorkerRunner;

/** The scheduled reminder, built by the app's worker factory as WorkManager builds it. */
@RunWith(RobolectricTestRunner.class)
public class ScheduledNotificationTest {

    @Test
    public void theTrialEndReminderPostsItsNotification() throws Exception {
        MelrovikApplication app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));

        ListenableWorker worker = WorkerRunner.create(app, ScheduledNotification.class,
                new Data.Builder().putInt("work_mode", 10101).build(), 0);

        assertEquals(ListenableWorker.Result.success(), WorkerRunner.run(worker));
        assertNotNull(notifications.getNotification(1004));
    }

    @Test
    public void withoutAModeTheWorkFails() throws Exception {
        MelrovikApplication app = ApplicationProvider.getApplicationContext();

        ListenableWorker worker = WorkerRunner.create(app, ScheduledNotification.class, Data.EMPTY, 0);

        assertEquals(ListenableWorker.Result.failure(), WorkerRunner.run(worker));
    }
}
