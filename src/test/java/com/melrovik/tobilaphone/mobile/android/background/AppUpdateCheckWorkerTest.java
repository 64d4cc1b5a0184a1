/*
 * Runs the required-version workers through WorkerRunner and checks what they send to a
 * MelrovikServer, what they store and whether they post the update notification. The first test
 * serves a temporary copy of stubs/server-data whose app.json requires one version above the app's
 * own code, and points melrovik.server at it, restoring a previous value afterwards. It expects
 * one request, the stored requirement and a notification, and on a second run the notification
 * again with no new request. The other tests use the shared ServerForTests server and compare
 * request counts before and after a run.
 */
package com.melrovik.tobilaphone.mobile.android.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;

import app.logging.AppConfigHolder;
import appevents.AppEventsTrigger;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melrovik.tobilaphone.core.network.ServerForTests;
import com.melrovik.tobilaphone.mobile.android.MelrovikApplication;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

import prefs.PrefKey;
import status.ApiClient;
import stubs.server.MelrovikServer;
import workers.WorkerRunner;

/** The required-version checks, built by the app's worker factory, against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateCheckWorkerTest {

    /** A server replacement whose data require the given version of every package they list. */
    private static MelrovikServer serverRequiring(int version) throws Exception {
        // A fresh copy per call, so rewriting app.json never touches the stubs/server-data files
        // that other tests read.
        File data = Files.createTempDirectory("server-data").toFile();
        for (File file : new File("stubs/server-data").listFiles()) {
            Files.copy(file.toPath(), new File(data, file.getName()).toPath());
        }
        File appJson = new File(data, "app.json");
        JsonObject settings = JsonParser.parseString(new String(Files.readAllBytes(appJson.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject versions = settings.getAsJsonObject("required_versions");
        // Every package listed under required_versions is set to the same version.
        for (String listed : versions.keySet()) {
            versions.addProperty(listed, version);
        }
        Files.write(appJson.toPath(), settings.toString().getBytes(StandardCharsets.UTF_8));
        MelrovikServer server = new MelrovikServer(data);
        // Overwrites any existing melrovik.server setting, so the caller saves the previous value
        // first and puts it back when done.
        System.setProperty("melrovik.server", "http://127.0.0.1:" + server.start(0));
        return server;
    }

    @Test
    public void aRequiredNewerVersionIsStoredAndAnnouncedThenTakenFromTheCacheForThreeDays() throws Exception {
        MelrovikApplication app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));
        // One above the app's versionCode, so the requirement is newer than the installed app and
        // is expected to be announced.
        int required = AppConfigHolder.config.versionCode + 1;
        // Saved before serverRequiring overwrites it, so the finally block can put back a value
        // that was set.
        String setting = System.getProperty("melrovik.server");
        MelrovikServer server = serverRequiring(required);
        try {
            WorkerRunner.workManager(app);
            // schedule enqueues the worker itself, and await then waits on the work named
            // AppUpdateCheckWorker until it has run.
            AppUpdateCheckWorker.Companion.schedule(app);
            assertEquals(WorkInfo.State.SUCCEEDED, WorkerRunner.await(app, "AppUpdateCheckWorker").getState());

            List<MelrovikServer.RecordedRequest> sent = server.getRequests("required_app_version");
            assertEquals(1, sent.size());
            // The request body's p_array.package field is expected to carry the app's
            // applicationId.
            assertEquals(AppConfigHolder.config.applicationId,
                    sent.get(0).json().getAsJsonObject().getAsJsonObject("p_array").get("package").getAsString());
            // Read back as a long with 0 as the default, so a requirement that was never stored
            // fails the comparison.
            assertEquals(required, new ApiClient(app, null).preferences.get(PrefKey.REQUIRED_APP_VERSION, 0L));
            assertNotNull(notifications.getNotification(AppEventsTrigger.NOTIFICATION_ID));

            // A second run within three days announces the cached requirement without asking again.
            app.getSystemService(NotificationManager.class).cancelAll();
            // A one-off run outside the schedule; the request count staying at 1 shows the
            // requirement came from the cache.
            assertEquals(WorkInfo.State.SUCCEEDED, WorkerRunner.run(app, OneTimeWorkRequest.from(AppUpdateCheckWorker.class)).getState());
            assertEquals(1, server.getRequests("required_app_version").size());
            assertNotNull(notifications.getNotification(AppEventsTrigger.NOTIFICATION_ID));
        } finally {
            server.stop();
            if (setting != null) {
                System.setProperty("melrovik.server", setting);
            }
        }
    }

    @Test
    public void theCurrentVersionIsNotAnnounced() throws Exception {
        MelrovikServer server = ServerForTests.get();
        MelrovikApplication app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));
        // The shared server keeps requests from earlier tests, so only the increase from this
        // count is checked.
        int before = server.getRequests("required_app_version").size();

        assertEquals(WorkInfo.State.SUCCEEDED, WorkerRunner.run(app, OneTimeWorkRequest.from(AppUpdateCheckWorker.class)).getState());

        assertEquals(before + 1, server.getRequests("required_app_version").size());
        // With no newer version required, the run is expected to succeed without posting the
        // notification.
        assertNull(notifications.getNotification(AppEventsTrigger.NOTIFICATION_ID));
    }

    @Test
    public void theVersionCheckJobAsksForTheRequiredVersion() throws Exception {
        MelrovikServer server = ServerForTests.get();
        MelrovikApplication app = ApplicationProvider.getApplicationContext();
        int before = server.getRequests("required_app_version").size();

        // AppVersionCheck is expected to send the same required_app_version request as the other
        // worker.
        assertEquals(WorkInfo.State.SUCCEEDED, WorkerRunner.run(app, OneTimeWorkRequest.from(AppVersionCheck.class)).getState());
        assertEquals(before + 1, server.getRequests("required_app_version").size());
    }
}
