/*
 * Calls the API interface that OldServerModule builds against the server replacement shared
 * through ServerForTests. Each test runs one suspend method through runBlocking on the test thread
 * and checks the Retrofit Response it returns. The shared server keeps the requests of earlier
 * tests, so the news test reads the last request recorded under "notifications" instead of the
 * first.
 */
package com.melrovik.tobilaphone.core.network.old_server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.melrovik.tobilaphone.core.network.ServerForTests;
import com.melrovik.tobilaphone.core.network.old_server.di.OldServerModule;
import com.melrovik.tobilaphone.core.network.old_server.model.BlackListRequest;
import com.melrovik.tobilaphone.core.network.old_server.model.NewsRequest;
import com.melrovik.tobilaphone.core.network.old_server.model.NewsResponse;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.ResponseBody;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Response;
import stubs.server.MelrovikServer;

/** The app's API interface, as OldServerModule builds it, against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class MelrovikApiTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Starts the shared server once for the class. Each test calls get again, because get also
        // sets the server address on each call and other tests may have changed it.
        ServerForTests.get();
    }

    @Test
    public void newsListIsReadUnderTheServersJsonNames() throws Exception {
        MelrovikServer server = ServerForTests.get();
        // The interface is taken from the module's singleton, the same way the app gets it.
        MelrovikApi api = OldServerModule.INSTANCE.get();
        Response<List<NewsResponse>> response = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> api.getNewsList(new NewsRequest(1705000000L, "reg-1"), continuation));

        assertEquals(200, response.code());
        List<NewsResponse> news = response.body();
        // The server replacement answers with two news entries; their message and detail URL
        // arrive through the server's JSON names.
        assertEquals(2, news.size());
        assertEquals("New SMS filter available", news.get(0).getMsg());
        assertEquals("http://127.0.0.1/news/2", news.get(0).getDetailUrl());
        List<MelrovikServer.RecordedRequest> sent = server.getRequests("notifications");
        // The last request, because earlier tests in the run may also have asked for
        // notifications.
        MelrovikServer.RecordedRequest request = sent.get(sent.size() - 1);
        assertEquals("/andapi/mif/notifications", request.path);
        // The first argument of NewsRequest is sent under the JSON key last_fetched_at.
        assertEquals(1705000000L, request.json().getAsJsonObject().get("last_fetched_at").getAsLong());
        // Header names are looked up in lower case; the user agent must begin with "TPM/".
        assertTrue(request.headers.get("user-agent").startsWith("TPM/"));
    }

    @Test
    public void currentBlacklistRevisionGivesNoContent() throws Exception {
        ServerForTests.get();
        MelrovikApi api = OldServerModule.INSTANCE.get();
        Response<ResponseBody> response = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> api.downloadBlackList(new BlackListRequest("reg-1", "", 3, 0), continuation));

        // The revision in this request is the one the server treats as current, so it answers 204.
        assertEquals(204, response.code());
        // A 204 carries no body, so Retrofit's body() is null.
        assertNull(response.body());
    }
}
