/*
 * Each test starts a fresh server replacement and points melrovik.server at it. The bug report and
 * function request screens are filled in and submitted through their bindings. awaitWrite polls
 * the main looper until a request is recorded and a dialog is showing, and shownMessage reads that
 * dialog's text. The empty-form tests submit at once, idle the looper once, and expect the
 * screen's refusal text with no request recorded.
 */
package com.melrovik.tobilaphone.mobile.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.melrovik.tobilaphone.mobile.android.R;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.MelrovikServer;

/**
 * The bug report and function request screens: a text is written to the report database (the
 * server replacement here), and an empty form is refused with the screen's own message.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackScreensTest {
    private MelrovikServer server;

    @Before
    public void startServer() throws Exception {
        server = new MelrovikServer();
        System.setProperty("melrovik.server", "http://127.0.0.1:" + server.start(0));
    }

    @After
    public void stopServer() {
        // The property is cleared before the server stops, so later code cannot reach a server
        // that is gone.
        System.clearProperty("melrovik.server");
        server.stop();
    }

    /** Waits for the write to reach the server and for the screen's answer dialog to show. */
    private MelrovikServer.RecordedRequest awaitWrite() throws InterruptedException {
        // At most 250 rounds of 20 ms, about 5 s.
        for (int i = 0; i < 250; i++) {
            ShadowLooper.idleMainLooper();
            List<MelrovikServer.RecordedRequest> requests = server.getRequests();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Returns only when both the request and the dialog are there, so shownMessage then
            // reads the dialog that answered this write; the first recorded request is returned.
            if (!requests.isEmpty() && dialog != null && dialog.isShowing()) {
                return requests.get(0);
            }
            Thread.sleep(20);
        }
        // The failure message lists whatever was recorded, to show what reached the server
        // instead.
        throw new AssertionError("no write reached the server: " + server.getRequests());
    }

    private static String shownMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // Reads the standard message view of the latest dialog; a dialog without
        // android.R.id.message would throw here.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void bugReportWithASituationReachesTheServer() throws Exception {
        BugReportActivity activity = Robolectric.buildActivity(BugReportActivity.class).setup().get();
        activity.binding.inputSituation.setText("通話中に画面が消えます");
        activity.binding.postButton.performClick();

        MelrovikServer.RecordedRequest write = awaitWrite();
        assertEquals("PUT", write.method);
        // Only the start and end of the path are checked; the part in between is not.
        assertTrue(write.path, write.path.startsWith("/tobilaphone/") && write.path.endsWith("/不具合報告.json"));
        JsonObject record = write.json().getAsJsonObject();
        // The record is keyed by the screen's label string from resources, so the check follows
        // the resource value.
        assertEquals("通話中に画面が消えます", record.get(activity.getString(R.string.BugReportSituationLabel)).getAsString());
        assertEquals(activity.getString(R.string.BugReportPostMsg), shownMessage());
    }

    @Test
    public void emptyBugReportIsRefused() {
        BugReportActivity activity = Robolectric.buildActivity(BugReportActivity.class).setup().get();
        activity.binding.postButton.performClick();
        // A single idle is enough, since a refused form never goes to the network.
        ShadowLooper.idleMainLooper();

        assertEquals("アプリ改善のため、不具合の状況を教えてください。", shownMessage());
        // The refusal sends nothing.
        assertTrue(server.getRequests().isEmpty());
    }

    @Test
    public void functionRequestWithTextReachesTheServer() throws Exception {
        FunctionRequestActivity activity = Robolectric.buildActivity(FunctionRequestActivity.class).setup().get();
        activity.binding.inputText.setText("着信拒否の時間帯を選びたい");
        activity.binding.submitButton.performClick();

        MelrovikServer.RecordedRequest write = awaitWrite();
        assertTrue(write.path, write.path.endsWith("/機能要望.json"));
        assertEquals("着信拒否の時間帯を選びたい",
                write.json().getAsJsonObject().get(activity.getString(R.string.PageTitleFunctionRequest)).getAsString());
        assertEquals(activity.getString(R.string.FunctionRequestPostMsg), shownMessage());
    }

    @Test
    public void emptyFunctionRequestIsRefused() {
        FunctionRequestActivity activity = Robolectric.buildActivity(FunctionRequestActivity.class).setup().get();
        activity.binding.submitButton.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("お問い合わせ内容を入力してください。", shownMessage());
        // As with the bug report, an empty form records no request.
        assertTrue(server.getRequests().isEmpty());
    }
}
