package com.melrovik.tobilaphone.mobile.android.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;

import app.di.SingletonCImpl;

import calllog.CallLogTable;
import calls.data.CallLogEntry;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melrovik.tobilaphone.core.network.ServerForTests;
import com.melrovik.tobilaphone.mobile.android.MelrovikApplication;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.MelrovikServer;
import workers.WorkerRunner;

/** The usage log job: SendFeedback, built by the app's worker factory, against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class SendFeedbackTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ServerForTests.get();
    }

    @Test
    public void sendsTheAppsCallHistoryAsTheUsageLog() throws Exception {
        MelrovikServer server = ServerForTests.get();
        MelrovikApplication app = ApplicationProvider.getApplicationContext();
        SingletonCImpl component = (SingletonCImpl) app.generatedComponent();
        component.getLicenseRepository().saveApiId("reg-7");
        // A call the app screened a minute ago: category 0, setting 2 (high), incoming.
        long called = System.currentTimeMillis() - 60_000L;
        CallLogTable.insert(component.getSmsRepository(), new CallLogEntry(0, "0312345678", 0, 2, 0, 0, called, called));

        // Other tests in this JVM may have sent usage logs to the shared server before.
        int before = server.getRequests("usage_log2").size();
        assertEquals(WorkInfo.State.SUCCEEDED, WorkerRunner.run(app, OneTimeWorkRequest.from(SendFeedback.class)).getState());

        // The worker returns at once; the upload runs on the app's IO scheduler.
        List<MelrovikServer.RecordedRequest> sent = server.getRequests("usage_log2");
        for (long end = System.currentTimeMillis() + 10_000L; sent.size() <= before && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            sent = server.getRequests("usage_log2");
        }
        assertFalse("no usage log reached the server", sent.size() <= before);
        JsonObject body = sent.get(sent.size() - 1).json().getAsJsonObject();
        assertEquals("reg-7", body.get("id").getAsString());
        assertEquals(1, body.get("p_number").getAsInt());
        JsonArray entries = body.getAsJsonArray("p_array");
        assertEquals(1, entries.size());
        JsonObject entry = entries.get(0).getAsJsonObject();
        assertEquals("0312345678", entry.get("callerid").getAsString());
        assertEquals("High", entry.get("security_setting").getAsString());
        assertEquals(called / 1000L, entry.get("call_time").getAsLong());
    }
}
