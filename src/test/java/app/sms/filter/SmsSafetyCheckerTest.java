/*
 * Drives SmsSafetyChecker.checkMessage against a server replacement that is started fresh for each
 * test and handed to the app through the melrovik.server system property. check builds the checker
 * from the SMS API module and the application component. It runs the suspend call in runBlocking
 * on a worker thread and idles the Robolectric main looper meanwhile, because Retrofit delivers
 * its answer through that looper. The tests then look at the result and count the recorded
 * requests whose path ends in sms/check.
 */
package app.sms.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.calllog.CallLogItem;
import app.devicereg.ApiKeyProvider;
import app.di.SingletonCImpl;
import app.logging.CoroutineLauncher;

import com.melrovik.tobilaphone.core.network.sms.di.SmsApiModule_ProvideSmsApiFactory;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import stubs.server.MelrovikServer;

/**
 * The SMS check as the receiver builds it (SmsApi from its module, the contacts lookup from the
 * application component) against the server replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class SmsSafetyCheckerTest {
    private MelrovikServer server;

    @Before
    public void startServer() throws Exception {
        server = new MelrovikServer();
        // start returns the port it listens on, which goes into the address the app reads.
        System.setProperty("melrovik.server", "http://127.0.0.1:" + server.start(0));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aDangerousSmsGivesAJunkItem() throws Exception {
        MailMessage message = new MailMessage("app", "sms", "+819012345678", "+819012345678", null,
                "Your bill is unpaid, pay at bit.ly/x", "Your bill is unpaid, pay at bit.ly/x", 1700000000000L);

        // check returns Object because the FutureTask is untyped; a dangerous message comes back
        // as a CallLogItem built from the message's sender, body and time.
        CallLogItem item = (CallLogItem) check(message);

        assertNotNull(item);
        assertEquals("+819012345678", item.phone);
        assertEquals("Your bill is unpaid, pay at bit.ly/x", item.body);
        assertEquals(1700000000000L, item.receivedAtEpoch);
        List<MelrovikServer.RecordedRequest> requests = smsChecks();
        // Exactly one check per message, and its body carries both the message text and the API id
        // from the provider given in check.
        assertEquals(1, requests.size());
        assertTrue(requests.get(0).body.contains("unpaid"));
        assertTrue(requests.get(0).body.contains("reg-test"));
    }

    @Test
    public void aSafeSmsGivesNothing() throws Exception {
        MailMessage message = new MailMessage("app", "sms", "+819012345678", "+819012345678", null,
                "See you at seven", "See you at seven", 1700000000000L);

        // A safe message yields null, yet it still costs one request to the server.
        assertNull(check(message));
        assertEquals(1, smsChecks().size());
    }

    /**
     * Keeps only requests whose path ends in sms/check, so requests to other paths do not change
     * the counts.
     */
    private List<MelrovikServer.RecordedRequest> smsChecks() {
        List<MelrovikServer.RecordedRequest> checks = new java.util.ArrayList<>();
        for (MelrovikServer.RecordedRequest request : server.getRequests()) {
            if (request.path.endsWith("sms/check")) {
                checks.add(request);
            }
        }
        return checks;
    }

    /** Runs checkMessage off the main thread (Retrofit answers through it) while idling it. */
    static Object check(MailMessage message) throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // The application component is cast to SingletonCImpl to reach getAdapter, the contacts
        // lookup the checker needs.
        SingletonCImpl component = (SingletonCImpl) CoroutineLauncher.getComponent(context);
        // The ApiKeyProvider returns a fixed id that the first test finds in the request body. Its
        // register throws, so the test fails if the checker tries to register instead of using
        // that id.
        SmsSafetyChecker checker = new SmsSafetyChecker(SmsApiModule_ProvideSmsApiFactory.provideSmsApi(),
                component.getAdapter(), new ApiKeyProvider() {
                    @Override
                    public String getApiId() {
                        return "reg-test";
                    }

                    @Override
                    public Object register(Continuation continuation) {
                        throw new UnsupportedOperationException();
                    }
                });
        // The lambda's continuation is passed to checkMessage, so the suspend call runs inside
        // runBlocking's own coroutine on the worker thread.
        FutureTask<Object> task = new FutureTask<>(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> checker.checkMessage(message, (Continuation) continuation)));
        // Runs on its own thread so that this thread stays free to idle the main looper; blocking
        // here would stall the answer.
        new Thread(task).start();
        // Polls for up to 10 s, idling the main looper and then sleeping 10 ms each round.
        long end = System.currentTimeMillis() + 10_000L;
        while (!task.isDone() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10L);
        }
        // If the deadline passed without an answer, the 1 s timeout throws a TimeoutException
        // instead of hanging. A failure inside checkMessage surfaces as an ExecutionException.
        return task.get(1L, TimeUnit.SECONDS);
    }
}
