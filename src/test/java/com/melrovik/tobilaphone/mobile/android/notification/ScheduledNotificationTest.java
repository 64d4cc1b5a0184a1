/*
 * Tests the scheduled reminder worker through WorkerRunner. A request with work_mode 10101 must
 * succeed and post notification 1004. A request with no input data must end FAILED.
 */
package com.melrovik.tobilaphone.mobile.android.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;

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
        // Granting POST_NOTIFICATIONS keeps the permission from being the reason a notification is
        // missing.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));

        OneTimeWorkRequest reminder = new OneTimeWorkRequest.Builder(ScheduledNotification.class)
                .setInputData(new Data.Builder().putInt("work_mode", 10101).build()).build();

        assertEquals(WorkInfo.State.SUCCEEDED, WorkerRunner.run(app, reminder).getState());
        assertNotNull(notifications.getNotification(1004));
    }

    @Test
    public void withoutAModeTheWorkFails() throws Exception {
        MelrovikApplication app = ApplicationProvider.getApplicationContext();

        // With no "work_mode" key the worker reports failure, and WorkManager marks the one-time
        // work FAILED instead of queueing it again.
        assertEquals(WorkInfo.State.FAILED, WorkerRunner.run(app, OneTimeWorkRequest.from(ScheduledNotification.class)).getState());
    }
}
