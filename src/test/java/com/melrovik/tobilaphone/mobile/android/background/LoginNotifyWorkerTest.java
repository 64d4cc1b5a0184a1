package com.melrovik.tobilaphone.mobile.android.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.ListenableWorker;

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
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));

        // Terms not agreed yet: no reminder.
        assertEquals(ListenableWorker.Result.success(),
                WorkerRunner.run(WorkerRunner.create(app, LoginNotifyWorker.class, Data.EMPTY, 0)));
        assertNull(notifications.getNotification(LoginAlert.NOTIFICATION_ID));

        new StartupPrefs().saveAgreedVersion(StartupPrefs.LATEST_AGREEMENT_VERSION);
        assertEquals(ListenableWorker.Result.success(),
                WorkerRunner.run(WorkerRunner.create(app, LoginNotifyWorker.class, Data.EMPTY, 0)));
        assertNotNull(notifications.getNotification(LoginAlert.NOTIFICATION_ID));
    }
}
