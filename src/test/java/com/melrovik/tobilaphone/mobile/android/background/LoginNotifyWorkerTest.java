/*
 * Checks that the login reminder worker posts its notification only once the terms have been
 * agreed. The worker runs twice against the same application through WorkerRunner. The first run
 * has no agreement saved and must succeed without posting. The second run comes after the latest
 * agreement version is saved and must succeed and post under LoginAlert.NOTIFICATION_ID.
 */
package com.melrovik.tobilaphone.mobile.android.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;

import com.melrovik.tobilaphone.mobile.android.MelrovikApplication;

import notification.LoginAlert;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

import startup.StartupPrefs;
import workers.WorkerRunner;

/** The login reminder, built by the app's worker factory as WorkManager builds it. */
@RunWith(RobolectricTestRunner.class)
public class LoginNotifyWorkerTest {

    @Test
    public void remindsToLogInOnceTheTermsAreAgreed() throws Exception {
        MelrovikApplication app = ApplicationProvider.getApplicationContext();
        // Granting POST_NOTIFICATIONS keeps the permission out of the picture, so the only
        // difference between the two runs is the saved agreement.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));

        // Terms not agreed yet: no reminder.
        assertEquals(WorkInfo.State.SUCCEEDED, WorkerRunner.run(app, OneTimeWorkRequest.from(LoginNotifyWorker.class)).getState());
        assertNull(notifications.getNotification(LoginAlert.NOTIFICATION_ID));

        // Saving the latest agreement version is the one change between the runs, so the
        // notification found after the second run is tied to it.
        new StartupPrefs().saveAgreedVersion(StartupPrefs.LATEST_AGREEMENT_VERSION);
        assertEquals(WorkInfo.State.SUCCEEDED, WorkerRunner.run(app, OneTimeWorkRequest.from(LoginNotifyWorker.class)).getState());
        assertNotNull(notifications.getNotification(LoginAlert.NOTIFICATION_ID));
    }
}
