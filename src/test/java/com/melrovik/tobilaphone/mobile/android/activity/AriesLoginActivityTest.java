/*
 * Opens AriesLoginActivity the way the login screen does and drives it against the shared server
 * replacement. setUp registers the application with AppContextHolder and clears the recorded
 * requests before each test, since the server is shared with other test classes. await polls the
 * main looper until a condition holds. dialogShows searches the latest dialog's view tree for a
 * TextView with the exact text. The tests cover a key the server refuses, a key rejected before
 * any request, the QR button when no scanner module is present, and the two answers a scan can
 * bring.
 */
package com.melrovik.tobilaphone.mobile.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.di.AppContextHolder;
import app.melrovik.tasks.ApiCallbackHandler;
import app.ui.ForwardingFunction;
import app.ui.QrScanResultHandler;
import app.user.UserStatusManager;

import com.melrovik.tobilaphone.mobile.android.R;

import inputs.TextSetter;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.melrovik.tobilaphone.core.network.ServerForTests;

import stubs.server.MelrovikServer;

/** The carrier (licence key) login screen, opened from the login screen, against the refusing licence server. */
@RunWith(RobolectricTestRunner.class)
public class AriesLoginActivityTest {
    /**
     * Static because ServerForTests hands out one server for the whole run.
     */
    private static MelrovikServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ServerForTests.get();
    }

    @Before
    public void setUp() {
        AppContextHolder.init((Application) ApplicationProvider.getApplicationContext());
        // Without clearing, requests from earlier tests would satisfy the isEmpty checks below
        // wrongly.
        server.clearRequests();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of 10 ms, about 5 s, stopping as soon as the condition holds.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One more idle after the loop runs work posted in the last round before the final check.
        // The assertion fails with "condition not reached" if the condition still does not hold.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    /**
     * Depth-first search that stops at the first TextView whose text equals the given text; a view
     * that is neither a TextView nor a ViewGroup yields false.
     */
    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean dialogShows(String text) {
        Dialog latest = ShadowDialog.getLatestDialog();
        // A missing or dismissed dialog counts as not showing the text, so an old dialog cannot
        // satisfy the wait.
        return latest != null && latest.isShowing() && showsText(latest.getWindow().getDecorView(), text);
    }

    /** The login screen's carrier-login button opens this screen; its result goes back there. */
    private static AriesLoginActivity openFromLoginScreen() {
        // Builds the real login screen and clicks its carrier-login button, so the new screen gets
        // the same intent it gets in the app.
        MelrovikLoginActivity login = Robolectric.buildActivity(MelrovikLoginActivity.class).setup().get();
        login.findViewById(R.id.button_aries_login).performClick();
        Intent started = shadowOf(login).getNextStartedActivity();
        // Built from the started intent, so its extras and its result path back to the login
        // screen are those of the app.
        return Robolectric.buildActivity(AriesLoginActivity.class, started).setup().get();
    }

    @Test
    public void licenceKeyRefusedByTheServerShowsTheErrorAndLogsNoOneIn() throws Exception {
        AriesLoginActivity activity = openFromLoginScreen();

        ((EditText) activity.findViewById(R.id.licenseKeyEditText)).setText("ABC-123");
        activity.findViewById(R.id.ariesLoginBtn).performClick();

        // First waits for the licence info request to reach the server, then for the network error
        // dialog it leads to.
        await(() -> !server.getRequests("license/info").isEmpty());
        await(() -> dialogShows(activity.getString(R.string.TblNetworkErrorMsg)));
        // After the refused info request, no licence start request is sent.
        assertTrue(server.getRequests("license/start").isEmpty());
        assertFalse(activity.isFinishing());
        // The screen stays open with RESULT_CANCELED, and UserStatusManager does not report a
        // carrier login.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertFalse(new UserStatusManager(activity).isAriesLogin());
    }

    @Test
    public void malformedKeyIsRejectedBeforeAnyRequest() throws Exception {
        AriesLoginActivity activity = openFromLoginScreen();

        ((EditText) activity.findViewById(R.id.licenseKeyEditText)).setText("ABC_123");
        activity.findViewById(R.id.ariesLoginBtn).performClick();

        await(() -> dialogShows(activity.getString(R.string.LicenseKeyFormatErrorDialogMsg)));
        // The format check stops the login before the licence info request.
        assertTrue(server.getRequests("license/info").isEmpty());
    }

    @Test
    public void qrButtonWithoutTheScannerModuleReportsTheFailedInstall() throws Exception {
        AriesLoginActivity activity = openFromLoginScreen();

        // The host has no scanner module, so the QR button ends in the install-error toast.
        activity.findViewById(R.id.qrBtn).performClick();

        await(() -> activity.getString(R.string.ScanInstallErrorToast).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void installedScannerModuleStartsTheScanWhichFailsWithoutPlayServices() throws Exception {
        AriesLoginActivity activity = openFromLoginScreen();
        EditText key = activity.findViewById(R.id.licenseKeyEditText);

        // The handler is given the availability response that the test's name treats as an
        // installed module. The scan it then starts fails in the host, so the scan-error toast
        // shows and the key field stays empty.
        new ApiCallbackHandler(activity, 4, new TextSetter(3, key)).k(new moduleresult.AvailabilityResponse(0, false));

        await(() -> activity.getString(R.string.QRCodeScanErrorToast).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", key.getText().toString());
    }

    @Test
    public void scannedCodeFillsTheKeyField() throws Exception {
        AriesLoginActivity activity = openFromLoginScreen();
        EditText key = activity.findViewById(R.id.licenseKeyEditText);
        // Registered on the scan's task as startCodeScanner does.
        tasks.PendingTask scan = new tasks.PendingTask();
        // The listener runs on the main executor, so the await below must idle the main looper
        // before the field changes.
        scan.addOnSuccessListener(tasks.ExecutorProvider.mainExecutor,
                new ForwardingFunction(1, new QrScanResultHandler(0, new TextSetter(3, key))));

        // Completing the task runs the listener chain, which puts the scanned text into the key
        // field.
        scan.setResult(new u9.a_2("QR-KEY-42"));

        await(() -> "QR-KEY-42".equals(key.getText().toString()));
    }
}
