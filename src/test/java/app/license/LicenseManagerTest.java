/*
 * Robolectric tests of the licence rules against the shared stub server. One test shows that a
 * recent check with an expiry already past gives CacheExpired. The other shows the licence server
 * refusing a start request and the manager not becoming Paid. Each test first sets up the app
 * context holder, takes its licence manager and clears the recorded requests.
 */
package app.license;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import app.di.AppContextHolder;
import app.user.PreferenceKey;

import com.melrovik.tobilaphone.core.network.license.di.LicenseApiModule;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import license.LicenseFlag;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.melrovik.tobilaphone.core.network.ServerForTests;

import stubs.server.MelrovikServer;

/** The licence rules: a stored date grants nothing on its own, and the licence server refuses. */
@RunWith(RobolectricTestRunner.class)
public class LicenseManagerTest {
    private static MelrovikServer server;
    private LicenseManager manager;

    @BeforeClass
    public static void startServer() throws Exception {
        // The server is fetched once for the whole class and shared by both tests.
        server = ServerForTests.get();
    }

    @Before
    public void setUp() {
        AppContextHolder.init((Application) ApplicationProvider.getApplicationContext());
        manager = AppContextHolder.getLicenseManager();
        // Clearing makes the license/start check count only this test's requests.
        server.clearRequests();
    }

    @Test
    public void recentCheckWithPastExpiryIsCacheExpired() {
        // The last auth time is now, so the check counts as recent.
        manager.userStatus.storage.putLong(PreferenceKey.LAST_AUTH_TIME, System.currentTimeMillis());
        // The expiry is stored one second (1000 ms) before now, so it has already passed when the
        // check runs.
        manager.stateStore.store.e(LicenseFlag.EXPIRED, System.currentTimeMillis() - 1000L);

        LicenseState state = manager.checkLicense().asSingle().blockingGet();

        // CacheExpired is a singleton, so identity is the check.
        assertSame(CacheExpired.INSTANCE, state);
    }

    @Test
    public void licenceServerRefusesActivation() throws Exception {
        // The remote source uses the API from LicenseApiModule, whose calls reach the stub server,
        // as the license/start check shows.
        LicenseRemoteSource remote = new LicenseRemoteSource(LicenseApiModule.getLicenseApi());

        Function2<CoroutineScope, Continuation<? super LicenseResult>, Object> start =
                (scope, continuation) -> remote.startLicense("", "license-key", continuation);
        // startLicense is a suspend function, so it runs inside runBlocking.
        LicenseResult result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, start);

        // The result is compared by equals with a FailureResult built with -1.
        assertEquals(new FailureResult(-1), result);
        assertTrue(!server.getRequests("license/start").isEmpty());
        // The refusal did not leave the manager in a Paid state.
        assertTrue(!(manager.getLicenseState() instanceof Paid));
    }
}
