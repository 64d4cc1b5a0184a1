/*
 * Runs BlackListUpdate once per test through WorkerRunner against the shared ServerForTests
 * server. A normal run is expected to call black_list_diff/1 and black_list_result and to leave
 * three rows in black_number. That table is read from the database the app's generated component
 * provides. A 500 answer on black_list_result is expected to leave the work enqueued again after
 * one attempt.
 */
package com.melrovik.tobilaphone.mobile.android.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.database.Cursor;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;

import app.di.SingletonCImpl;

import com.melrovik.core.database.TpmDatabase;
import com.melrovik.tobilaphone.core.network.ServerForTests;
import com.melrovik.tobilaphone.mobile.android.MelrovikApplication;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.MelrovikServer;
import workers.WorkerRunner;

/** The blacklist job: BlackListUpdate, built by the app's worker factory, against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class BlackListUpdateTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Calls ServerForTests.get once before the tests, so the shared server exists before any
        // worker runs.
        ServerForTests.get();
    }

    @Test
    public void downloadsTheBlacklistIntoTheDatabase() throws Exception {
        MelrovikServer server = ServerForTests.get();
        MelrovikApplication app = ApplicationProvider.getApplicationContext();

        assertEquals(WorkInfo.State.SUCCEEDED, WorkerRunner.run(app, OneTimeWorkRequest.from(BlackListUpdate.class)).getState());

        assertFalse(server.getRequests("black_list_diff/1").isEmpty());
        assertFalse(server.getRequests("black_list_result").isEmpty());
        // The same database instance the worker wrote through, taken from the app's generated
        // component.
        TpmDatabase database = (TpmDatabase) ((SingletonCImpl) app.generatedComponent()).databaseProvider.get();
        try (Cursor rows = database.getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM black_number")) {
            rows.moveToFirst();
            assertEquals(3, rows.getInt(0));
        }
    }

    @Test
    public void aServerErrorOnTheResultIsRetriedByWorkManager() throws Exception {
        MelrovikServer server = ServerForTests.get();
        // The next black_list_result request answers 500, which the worker is expected to turn
        // into a retry.
        server.failNext("black_list_result", 500);
        MelrovikApplication app = ApplicationProvider.getApplicationContext();

        WorkInfo retried = WorkerRunner.run(app, OneTimeWorkRequest.from(BlackListUpdate.class));
        // ENQUEUED with one run attempt means WorkManager queued the work again instead of marking
        // it failed.
        assertEquals(WorkInfo.State.ENQUEUED, retried.getState());
        assertEquals(1, retried.getRunAttemptCount());
    }
}
