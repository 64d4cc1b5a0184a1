package com.melrovik.tobilaphone.mobile.android.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import app.di.AppContextHolder;
import app.license.LicenseManager;
import app.license.Paid;
import app.user.PreferenceKey;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import license.LicenseFlag;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.MelrovikServer;

import workers.MappedWorkerFactory;

/** The daily licence check, run as WorkManager would through the app's worker factory. */
@RunWith(RobolectricTestRunner.class)
public class LicenseCheckWorkerTest {
    private static MelrovikServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new MelrovikServer();
        System.setProperty("melrovik.server", "http://127.0.0.1:" + server.start(0));
    }

    private static ListenableWorker.Result runWorker(Application app) {
        WorkerFactory factory = new MappedWorkerFactory(new maps.FixedMap(Collections.emptyMap()));
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.<String>emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Executors.newSingleThreadExecutor(), null, factory, null, null);
        ListenableWorker worker = factory.createWorkerWithDefaultFallback(app, LicenseCheckWorker.class.getName(), parameters);
        return ((LicenseCheckWorker) worker).createWork().timeout(20, TimeUnit.SECONDS).blockingGet();
    }

    @Test
    public void refusedCheckClearsAStoredLicenceEvenWithAFutureExpiry() {
        Application app = ApplicationProvider.getApplicationContext();
        AppContextHolder.init(app);
        LicenseManager manager = AppContextHolder.getLicenseManager();
        // A licence once recorded as active until next year, last confirmed two days ago.
        manager.stateStore.store.d(LicenseFlag.ACTIVE, true);
        manager.stateStore.store.e(LicenseFlag.EXPIRED, System.currentTimeMillis() + 365L * 24 * 3600 * 1000);
        manager.userStatus.storage.putLong(PreferenceKey.LAST_AUTH_TIME, System.currentTimeMillis() - 2L * 24 * 3600 * 1000);
        assertTrue(manager.getLicenseState() instanceof Paid);

        ListenableWorker.Result result = runWorker(app);

        assertEquals(ListenableWorker.Result.failure(), result);
        assertFalse(manager.stateStore.isActive());
        assertEquals(0L, manager.stateStore.getExpiry());
        assertEquals(0L, manager.userStatus.storage.getLong(PreferenceKey.LAST_AUTH_TIME, -1L));
        assertFalse(manager.getLicenseState() instanceof Paid);
    }
}
