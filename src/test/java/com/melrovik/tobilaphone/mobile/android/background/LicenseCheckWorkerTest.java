/*
 * Checks that a refused licence check wipes a stored paid licence. The test writes an active
 * licence expiring a year ahead with a last auth time two days back, and confirms the manager
 * reports Paid. It then marks the terms agreed, saves an API id and enqueues the app's background
 * jobs through BackgroundJobScheduler. After WorkerRunner.settle, the LicenseCheckWorker run is
 * expected to have failed and the licence state to be cleared: inactive, zero expiry, zero last
 * auth time and no longer Paid.
 */
package com.melrovik.tobilaphone.mobile.android.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkInfo;

import apikey.ApiKeyStore;

import app.di.AppContextHolder;
import app.feedback.BackgroundJobScheduler;
import app.license.LicenseManager;
import app.license.Paid;
import app.user.PreferenceKey;

import com.melrovik.tobilaphone.mobile.android.MelrovikApplication;

import j2.j_2;

import java.util.List;

import license.LicenseFlag;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import startup.StartupPrefs;

import com.melrovik.tobilaphone.core.network.ServerForTests;

import stubs.server.MelrovikServer;

import workers.WorkerRunner;

/** The daily licence check, first in the background chain that the app enqueues to WorkManager. */
@RunWith(RobolectricTestRunner.class)
public class LicenseCheckWorkerTest {
    private static MelrovikServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The shared server the licence check is sent to, started once before the test.
        server = ServerForTests.get();
    }

    @Test
    public void refusedCheckClearsAStoredLicenceEvenWithAFutureExpiry() throws Exception {
        MelrovikApplication app = ApplicationProvider.getApplicationContext();
        LicenseManager manager = AppContextHolder.getLicenseManager();
        // A licence once recorded as active until next year, last confirmed two days ago.
        manager.stateStore.store.d(LicenseFlag.ACTIVE, true);
        // 365 days in milliseconds is 365 × 24 × 3600 × 1000 = 31,536,000,000, and the long first
        // factor keeps the product from overflowing int.
        manager.stateStore.store.e(LicenseFlag.EXPIRED, System.currentTimeMillis() + 365L * 24 * 3600 * 1000);
        // Two days back is 2 × 24 × 3600 × 1000 = 172,800,000 ms before now.
        manager.userStatus.storage.putLong(PreferenceKey.LAST_AUTH_TIME, System.currentTimeMillis() - 2L * 24 * 3600 * 1000);
        // Confirms the stored values make the manager report Paid before the check runs, so the
        // later assertions show a change.
        assertTrue(manager.getLicenseState() instanceof Paid);

        // The background chain as the app enqueues it once the terms are agreed and the device registered.
        new StartupPrefs().saveAgreedVersion(StartupPrefs.LATEST_AGREEMENT_VERSION);
        new ApiKeyStore(app).saveApiId("licence-api-id");
        WorkerRunner.workManager(app);
        BackgroundJobScheduler.enqueueBackgroundJobs(app, 0L, j_2.REPLACE);
        // Runs the enqueued work to its end, so the licence check's outcome is in place before the
        // state is read.
        WorkerRunner.settle(app);

        // Found by the worker's class name used as its tag, and the first entry is the check this
        // chain ran.
        List<WorkInfo> checks = WorkerRunner.workManager(app).getWorkInfosByTag(LicenseCheckWorker.class.getName()).get();
        assertEquals(WorkInfo.State.FAILED, checks.get(0).getState());
        assertFalse(manager.stateStore.isActive());
        assertEquals(0L, manager.stateStore.getExpiry());
        // The read defaults to -1, so 0 here means a stored zero and not a missing value.
        assertEquals(0L, manager.userStatus.storage.getLong(PreferenceKey.LAST_AUTH_TIME, -1L));
        assertFalse(manager.getLicenseState() instanceof Paid);
    }
}
