/*
 * Robolectric tests that run three licence jobs against the stub server shared through
 * ServerForTests: the mobile-info fetch, the customer sync of a paid state and the Google purchase
 * check. Before each test the app context is set up, the licence manager is taken from the holder,
 * a registration id is stored and recorded requests are cleared. The await helper blocks on a
 * pd.p_2 until it gives a value or an error. Each test checks the requests the server saw, then
 * the app's stored state afterwards.
 */
package app.license;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import app.di.AppContextHolder;
import app.disposable.b_2;
import app.init.CallbackLambda;
import app.logging.AppConfigHolder;
import app.logging.HexUtils;
import app.user.PreferenceKey;

import com.android.billingclient.api.Purchase;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.melrovik.tobilaphone.core.network.ServerForTests;

import stubs.server.MelrovikServer;

/** The licence jobs where the app starts them: the mobile-info fetch, the customer sync of a paid state, the purchase check. */
@RunWith(RobolectricTestRunner.class)
public class LicenseJobsTest {
    private static MelrovikServer server;
    private LicenseManager manager;

    @BeforeClass
    public static void startServer() throws Exception {
        // The server is fetched once for the class, so its recorded requests carry over between
        // tests unless cleared.
        server = ServerForTests.get();
    }

    @Before
    public void setUp() {
        AppContextHolder.init((Application) ApplicationProvider.getApplicationContext());
        manager = AppContextHolder.getLicenseManager();
        // The body of the mobile_info request is later checked for this id, reg-7.
        manager.userStatus.storage.putString(PreferenceKey.API_ID, "reg-7");
        // Clearing here makes the request counts belong to the current test alone.
        server.clearRequests();
    }

    /**
     * Returns the value or, on failure, the Throwable itself, so a caller sees either one as the
     * result.
     */
    private static Object await(pd.p_2 source) throws InterruptedException {
        AtomicReference<Object> value = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        source.b(new pd.r() {
            // The disposable is ignored; the test never cancels.
            @Override
            public void b(b_2 disposable) {
            }

            @Override
            public void d(Object v) {
                value.set(v);
                done.countDown();
            }

            @Override
            public void onError(Throwable error) {
                value.set(error);
                done.countDown();
            }
        });
        // The test fails with no answer if neither signal arrives within 20 seconds.
        assertTrue("no answer", done.await(20, TimeUnit.SECONDS));
        return value.get();
    }

    @Test
    public void mobileInfoFetchAsksForThisDeviceAndGrantsNothing() {
        // The first licence state is awaited for at most 20 seconds; on timeout blockingGet throws
        // and the test fails.
        LicenseState state = manager.observeLicense().asSingle().timeout(20, TimeUnit.SECONDS).blockingGet();

        // Exactly one mobile_info request was sent for the state.
        assertEquals(1, server.getRequests("mobile_info").size());
        assertTrue(server.getRequests("mobile_info").get(0).body.contains("\"id\":\"reg-7\""));
        assertFalse(state instanceof Paid);
        // The fetch left the stored state inactive as well as giving a state that is not Paid.
        assertFalse(manager.stateStore.isActive());
    }

    @Test
    public void customerSyncOfAPaidStateIsRefusedAndKeepsTheStoredSalesMethod() throws Exception {
        // The sales method is stored first so the test can show the sync leaves it unchanged.
        manager.userStatus.storage.putString(PreferenceKey.SALES_METHOD, "tblmd");
        Paid paid = new Paid();

        // The lambda's k, given the paid state, returns a single that is cast and awaited.
        Object result = await((pd.p_2) new CallbackLambda(9, manager).k(paid));

        // The very same Paid instance comes back, so the refused sync passes the state through
        // rather than building a new one.
        assertSame(paid, result);
        assertEquals(1, server.getRequests("customers/info").size());
        assertEquals("tblmd", manager.userStatus.storage.getString(PreferenceKey.SALES_METHOD));
    }

    @Test
    public void purchaseCheckSendsTheHashedAccountAndIsAnsweredInvalid() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // The Robolectric shadow adds a Google account, so the job has an account name to hash.
        shadowOf(AccountManager.get(app)).addAccount(new Account("user@example.com", "com.google"));
        String json = "{\"productId\":\"monthly\",\"purchaseToken\":\"token\",\"autoRenewing\":true}";
        PurchaseVerifyJob job = new PurchaseVerifyJob(new Purchase(json, "signature"), new ConfigOwner(app, null));

        // verify is a suspend function, so it is run inside runBlocking through a continuation.
        Function2<CoroutineScope, Continuation<? super Object>, Object> verify = (scope, continuation) -> job.verify(continuation);
        Object answer = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, verify);

        assertNotNull(answer);
        // The expected value is the uppercase hex SHA-256 of the application id followed by the
        // account name, in UTF-8 bytes.
        String hashed = HexUtils.bytesToStringUppercase(MessageDigest.getInstance("SHA-256")
                .digest((AppConfigHolder.config.applicationId + "user@example.com").getBytes(StandardCharsets.UTF_8)));
        String body = server.getRequests("check_google_purchase").get(0).body;
        // The body is the assertion message, so a failure shows what was sent.
        assertTrue(body, body.contains(hashed));
        assertTrue(body, body.contains("\"signature\":\"signature\""));
        // A fresh UserStatusManager reads the stored flag and finds no Google purchase recorded.
        assertFalse(new app.user.UserStatusManager(app).isGooglePurchase());
    }
}
