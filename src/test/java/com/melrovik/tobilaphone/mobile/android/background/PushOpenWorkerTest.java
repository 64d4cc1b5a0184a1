package com.melrovik.tobilaphone.mobile.android.background;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.ListenableWorker;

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

/** The push-opened callback: PushOpenWorker, built by the app's worker factory, against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class PushOpenWorkerTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ServerForTests.get();
    }

    private static ListenableWorker worker() {
        Data input = new Data.Builder().putString("message_id", "m-7").putString("target_id", "t-9").build();
        return WorkerRunner.create((MelrovikApplication) ApplicationProvider.getApplicationContext(), PushOpenWorker.class, input, 0);
    }

    @Test
    public void tellsTheServerWhichMessageWasOpened() throws Exception {
        MelrovikServer server = ServerForTests.get();

        assertEquals(ListenableWorker.Result.success(), WorkerRunner.run(worker()));

        List<MelrovikServer.RecordedRequest> sent = server.getRequests("fcm/notification/open");
        JsonObject body = sent.get(sent.size() - 1).json().getAsJsonObject();
        assertEquals("m-7", body.get("message_id").getAsString());
        assertEquals("t-9", body.get("target_id").getAsString());
    }

    @Test
    public void aServerErrorIsRetried() throws Exception {
        ServerForTests.get().failNext("fcm/notification/open", 500);

        assertEquals(ListenableWorker.Result.retry(), WorkerRunner.run(worker()));
    }
}
