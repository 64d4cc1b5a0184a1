package com.melrovik.tobilaphone.mobile.android.service;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The boot broadcast through the manifest's OsEventReceiver. */
@RunWith(RobolectricTestRunner.class)
public class OsEventReceiverTest {

    @Test
    public void bootSchedulesTheChecksAndTheNewsWork() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();

        WorkManager workManager = WorkManager.getInstance(app);
        for (String work : new String[] {"CallScreeningCheckWorker", "CallRedirectionCheckWorker", "AppUpdateCheckWorker", "NewsWorker"}) {
            assertFalse(work, workManager.getWorkInfosForUniqueWork(work).get().isEmpty());
        }
    }
}
