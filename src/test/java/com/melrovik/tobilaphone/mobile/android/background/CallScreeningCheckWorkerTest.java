/*
 * Runs CallScreeningCheckWorker three times as one-off requests and checks notification 2008 after
 * each run. Before the terms are agreed nothing is posted, and after agreeing at the latest
 * version the notification is expected. Once the call-screening role is held and drawing over
 * other apps is allowed, nothing is posted again. The notification permission is granted at the
 * start, so each result reflects the worker's own checks.
 */
package com.melrovik.tobilaphone.mobile.android.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.app.role.RoleManager;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;

import com.melrovik.tobilaphone.mobile.android.MelrovikApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowRoleManager;
import org.robolectric.shadows.ShadowSettings;

import startup.StartupPrefs;
import workers.WorkerRunner;

/** The call-screening role check, built by the app's worker factory as WorkManager builds it. */
@RunWith(RobolectricTestRunner.class)
public class CallScreeningCheckWorkerTest {

    @Test
    public void remindsOfTheMissingRoleOnlyAfterTheTermsAreAgreed() throws Exception {
        MelrovikApplication app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));

        // No agreed version is stored yet, so the run is expected to succeed without posting
        // anything.
        assertEquals(WorkInfo.State.SUCCEEDED, WorkerRunner.run(app, OneTimeWorkRequest.from(CallScreeningCheckWorker.class)).getState());
        assertNull(notifications.getNotification(2008));

        // Agreeing at the latest version is the only change before this run, so the notification
        // now appearing ties it to the agreement.
        new StartupPrefs().saveAgreedVersion(StartupPrefs.LATEST_AGREEMENT_VERSION);
        assertEquals(WorkInfo.State.SUCCEEDED, WorkerRunner.run(app, OneTimeWorkRequest.from(CallScreeningCheckWorker.class)).getState());
        assertNotNull(notifications.getNotification(2008));

        // With the role held and drawing over other apps allowed, nothing is posted.
        app.getSystemService(NotificationManager.class).cancelAll();
        // The role is made available and then held, so the last run sees the app holding it.
        ShadowRoleManager roles = Shadow.extract(app.getSystemService(RoleManager.class));
        roles.addAvailableRole(RoleManager.ROLE_CALL_SCREENING);
        roles.addHeldRole(RoleManager.ROLE_CALL_SCREENING);
        // Set together with the role, so the last run sees both the role held and overlays
        // allowed.
        ShadowSettings.setCanDrawOverlays(true);
        assertEquals(WorkInfo.State.SUCCEEDED, WorkerRunner.run(app, OneTimeWorkRequest.from(CallScreeningCheckWorker.class)).getState());
        // The earlier notification was cancelled above, so null shows this run posted none.
        assertNull(notifications.getNotification(2008));
    }
}
