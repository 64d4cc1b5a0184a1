/*
 * Checks that CallRedirectionCheckWorker posts notification 2009 while the app lacks the
 * call-redirection role and posts nothing once the role is held. Before the first run the terms
 * are marked agreed at the latest version and the block level is set to MIDDLE. The first run goes
 * through the worker's own schedule and is awaited by name, the second is a one-off request.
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

import settings.BlackLevel;
import settings.PreferenceStore;
import startup.StartupPrefs;
import workers.WorkerRunner;

/** The call-redirection role check, built by the app's worker factory as WorkManager builds it. */
@RunWith(RobolectricTestRunner.class)
public class CallRedirectionCheckWorkerTest {

    @Test
    public void remindsOfTheMissingRoleWhileOutgoingChecksAreOn() throws Exception {
        MelrovikApplication app = ApplicationProvider.getApplicationContext();
        // Notification permission is granted first, so whether notification 2009 appears depends
        // on the worker's role check alone.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));
        new StartupPrefs().saveAgreedVersion(StartupPrefs.LATEST_AGREEMENT_VERSION);
        new PreferenceStore(app).setBlackLevel(BlackLevel.MIDDLE);

        WorkerRunner.workManager(app);
        // schedule enqueues the worker, and await waits on the work named
        // CallRedirectionCheckWorker until it has run.
        CallRedirectionCheckWorker.Companion.schedule(app);
        assertEquals(WorkInfo.State.SUCCEEDED, WorkerRunner.await(app, "CallRedirectionCheckWorker").getState());
        assertNotNull(notifications.getNotification(2009));

        // With the role held, nothing is posted.
        app.getSystemService(NotificationManager.class).cancelAll();
        // The role is made available and then held, so the second run sees the app holding it.
        ShadowRoleManager roles = Shadow.extract(app.getSystemService(RoleManager.class));
        roles.addAvailableRole(RoleManager.ROLE_CALL_REDIRECTION);
        roles.addHeldRole(RoleManager.ROLE_CALL_REDIRECTION);
        assertEquals(WorkInfo.State.SUCCEEDED, WorkerRunner.run(app, OneTimeWorkRequest.from(CallRedirectionCheckWorker.class)).getState());
        // cancelAll removed the earlier notification, so null here means the second run posted
        // none.
        assertNull(notifications.getNotification(2009));
    }
}
