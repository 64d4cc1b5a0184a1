/*
 * Runs one SmsStateReceiveJob with every usage condition set except a paid licence. Before the job
 * is built, the test fills the static AppHelper fields (agreement, API key store, permission
 * checker) and stores an API id in the licence repository. It then builds an SMS intent,
 * initialises a receiver with it, and runs job.invoke in runBlocking on a worker thread while
 * idling the main looper. Afterwards it checks that no recorded request went to sms/check and that
 * the history repository holds no row.
 */
package app.sms.filter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.agreement.AgreementStore;
import app.di.SingletonCImpl;
import app.helper.AppHelper;
import app.logging.CoroutineLauncher;
import app.permission.PermissionChecker;

import apikey.ApiKeyStore;

import com.melrovik.tobilaphone.mobile.android.sms.SmsStateReceiver;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import stubs.server.MelrovikServer;

/**
 * The SMS job with every usage condition met but the licence: the agreement, the API id and the
 * SMS permissions are there, the licence is not, so the message is neither checked nor stored.
 */
@RunWith(RobolectricTestRunner.class)
public class SmsStateReceiveJobTest {
    private MelrovikServer server;

    @Before
    public void startServer() throws Exception {
        server = new MelrovikServer();
        System.setProperty("melrovik.server", "http://127.0.0.1:" + server.start(0));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theLicenceCheckStaysInForce() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        SingletonCImpl component = (SingletonCImpl) CoroutineLauncher.getComponent(app);
        AgreementStore agreement = new AgreementStore(app);
        // Agreed version 1 is saved and the store is placed in AppHelper.agreement, where the job
        // looks for the agreement.
        new startup.StartupPrefs().saveAgreedVersion(1);
        AppHelper.agreement = agreement;
        // The API id goes in through the licence repository of the same component the job uses.
        component.getLicenseRepository().saveApiId("reg-1");
        AppHelper.apiKey = new ApiKeyStore(app);
        // Both SMS permissions are granted before the PermissionChecker is created and placed in
        // AppHelper.
        shadowOf(app).grantPermissions(Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS);
        AppHelper.permission = new PermissionChecker(app);
        // Precondition: the licence is absent or not paid. This leaves the licence as the only
        // unmet condition.
        assertFalse(AppHelper.license != null && AppHelper.license.getLicenseState().isPaid());

        // The SMS intent comes from the receiver's own test helper, so it has the shape the
        // receiver expects.
        Intent intent = com.melrovik.tobilaphone.mobile.android.sms.SmsStateReceiverTest.smsIntent("+819012345678", "your bill is unpaid see bit.ly/x");
        SmsStateReceiver receiver = new SmsStateReceiver();
        // The receiver is initialised with the intent before the job that receives it is
        // constructed.
        receiver.ensureInitialized(app, intent);
        SmsStateReceiveJob job = new SmsStateReceiveJob(intent, app, receiver);
        // Same pattern as the SMS check test: runBlocking on a worker thread, with the
        // continuation handed to invoke.
        FutureTask<Object> task = new FutureTask<>(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> job.invoke(scope, (kotlin.coroutines.Continuation) continuation)));
        new Thread(task).start();
        long end = System.currentTimeMillis() + 10_000L;
        while (!task.isDone() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10L);
        }
        // Waits at most 1 s more; an exception thrown by the job comes out of get.
        task.get(1L, TimeUnit.SECONDS);

        for (MelrovikServer.RecordedRequest request : server.getRequests()) {
            // Each recorded request is checked, and the failure message shows the offending
            // request.
            assertFalse(request.toString(), request.path.endsWith("sms/check"));
        }
        // Nothing was stored in the history either.
        assertTrue(component.getHistoryRepository().loadAll().isEmpty());
    }
}
