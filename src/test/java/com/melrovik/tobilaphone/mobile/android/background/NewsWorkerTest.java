/*
 * Tests the news job against the shared test server. The first test schedules the worker the way
 * the app does and waits for it by name. It checks that a request reached the "notifications"
 * endpoint, builds the news list activity, and reads the row texts back in order. It then clicks a
 * row's button and expects the detail activity to be started with that item's URL. The second test
 * makes the server fail once and expects the worker to succeed anyway, with exactly one more
 * request and an empty news_item table. Both tests first store an agreed version and an API id
 * through registeredApp.
 */
package com.melrovik.tobilaphone.mobile.android.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;

import app.di.SingletonCImpl;
import app.user.PreferenceKey;
import app.user.StorageKey;
import app.user.UserStatusManager;

import com.melrovik.core.database.TpmDatabase;
import com.melrovik.tobilaphone.core.network.ServerForTests;
import com.melrovik.tobilaphone.mobile.android.MelrovikApplication;
import com.melrovik.tobilaphone.mobile.android.activity.NewsDetailActivity;
import com.melrovik.tobilaphone.mobile.android.activity.NewsListActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.MelrovikServer;
import workers.WorkerRunner;

/**
 * The news job: NewsWorker, built by the app's worker factory, fetches the news from the server
 * replacement into the database; the news list screen shows them and a row opens its detail page.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsWorkerTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // The server is fetched before any test runs. Its recorded requests are not cleared here,
        // so the error test counts requests relative to a value it reads just beforehand.
        ServerForTests.get();
    }

    /** The rows' texts as the list shows them, once the list has them all. */
    private static List<String> shownTexts(NewsListActivity activity, int count) throws InterruptedException {
        RecyclerView list = activity.newsList;
        List<String> texts = new ArrayList<String>();
        for (int i = 0; i < 250 && texts.size() < count; i++) {
            ShadowLooper.idleMainLooper();
            // RecyclerView adds row views only during layout, so measuring and laying it out at a
            // fixed 1080x1920 size is what gives it children to read.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            ShadowLooper.idleMainLooper();
            // The texts are rebuilt from scratch each round, so rows seen in an earlier round are
            // not counted twice.
            texts.clear();
            for (int row = 0; row < list.getChildCount(); row++) {
                String text = String.valueOf(firstText(list.getChildAt(row)));
                if (!text.isEmpty()) {
                    texts.add(text);
                }
            }
            // The short pause gives work running off the main thread time to finish between
            // rounds; 250 rounds of 20 ms cap the sleeping at about five seconds.
            Thread.sleep(20);
        }
        return texts;
    }

    /**
     * Depth-first search for the text of the first TextView that is not a Button. Button extends
     * TextView, so without the exclusion a row's button label could be read as its text. It
     * returns null when the view and its descendants hold no such TextView, which includes an
     * empty group.
     */
    private static CharSequence firstText(View view) {
        if (view instanceof TextView && !(view instanceof android.widget.Button)) {
            return ((TextView) view).getText();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CharSequence text = firstText(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    /** The app with the terms agreed to and an API id, as after the start-up flow. */
    private static MelrovikApplication registeredApp() {
        MelrovikApplication app = ApplicationProvider.getApplicationContext();
        UserStatusManager userStatus = new UserStatusManager(app);
        // Writes the raw keys instead of running the start-up screens; the same application object
        // is returned, so the worker and the activities see these values.
        userStatus.storage.putLong(PreferenceKey.AGREED_VERSION, 1L);
        userStatus.storage.putString(StorageKey.API_ID, "news-api-id");
        return app;
    }

    @Test
    public void fetchedNewsAreListedAndOpenTheirDetailPage() throws Exception {
        MelrovikServer server = ServerForTests.get();
        MelrovikApplication app = registeredApp();

        // Scheduled as the app does: once a day while the network is up.
        WorkerRunner.workManager(app);
        // The job is scheduled through the app's own method, and the wait is on the work named
        // "NewsWorker", so the fetch has run before the server's requests are inspected.
        NewsWorker.Companion.scheduleNewsWork(app);
        WorkerRunner.await(app, "NewsWorker");
        // Any recorded request counts here, so this shows the fetch happened, not how many times.
        assertFalse(server.getRequests("notifications").isEmpty());

        // The list activity reads what the worker stored, so its rows reflect the server's news.
        NewsListActivity activity = Robolectric.buildActivity(NewsListActivity.class).setup().get();
        // Newest first, as news.json dates them.
        assertEquals(Arrays.asList("Beware of refund scam calls", "New SMS filter available", "Service maintenance on the 1st"),
                shownTexts(activity, 3));

        // The row's button opens the detail page of that item.
        ViewGroup firstRow = (ViewGroup) activity.newsList.getChildAt(0);
        // The child at index 1 of the first row is clicked as the row's button; the order of the
        // row's views in its layout decides this.
        firstRow.getChildAt(1).performClick();
        Intent detail = null;
        // Drains every started intent and keeps the last one aimed at NewsDetailActivity, so other
        // intents started by the click do not affect the check.
        for (Intent next = shadowOf(activity).getNextStartedActivity(); next != null; next = shadowOf(activity).getNextStartedActivity()) {
            if (NewsDetailActivity.class.getName().equals(next.getComponent().getClassName())) {
                detail = next;
            }
        }
        assertNotNull("a tap on a row opens the detail page", detail);
        // The first row is the newest item, "Beware of refund scam calls", and its detail URL ends
        // in /news/3.
        assertEquals("http://127.0.0.1/news/3", detail.getStringExtra("detail_url"));

        // The captured intent is replayed to build the detail page, which must show the same URL
        // that the "detail_url" extra carried.
        NewsDetailActivity page = Robolectric.buildActivity(NewsDetailActivity.class, detail).setup().get();
        assertEquals("http://127.0.0.1/news/3", page.getUrl());
    }

    @Test
    public void aServerErrorEndsTheJobWithoutNews() throws Exception {
        MelrovikServer server = ServerForTests.get();
        // failNext makes only the next "notifications" request answer 500. The count taken right
        // after it lets the test prove that exactly one more request was made.
        server.failNext("notifications", 500);
        int asked = server.getRequests("notifications").size();
        MelrovikApplication app = registeredApp();

        // The worker turns a failed fetch into a plain success; nothing is stored.
        assertEquals(WorkInfo.State.SUCCEEDED, WorkerRunner.run(app, OneTimeWorkRequest.from(NewsWorker.class)).getState());
        // Exactly one more request shows the worker did not retry the failed fetch within this
        // run.
        assertEquals(asked + 1, server.getRequests("notifications").size());
        // The Room database is reached through the generated component's provider, so the rows can
        // be counted with raw SQL.
        TpmDatabase database = (TpmDatabase) ((SingletonCImpl) app.generatedComponent()).databaseProvider.get();
        try (Cursor rows = database.getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM news_item")) {
            rows.moveToFirst();
            assertEquals(0, rows.getInt(0));
        }
    }
}
