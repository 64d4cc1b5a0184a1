package com.melrovik.tobilaphone.mobile.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.role.RoleManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkManager;

import com.melrovik.tobilaphone.mobile.android.R;

import app.permission.RequiredPermissions;
import app.ui.WebPageActivity;
import app.user.PreferenceKey;
import app.user.UserStatusManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowRoleManager;
import org.robolectric.shadows.ShadowSettings;

import push.PushSettings;

import startup.StartupPrefs;

/** The start of the app: splash, then the startup screen walking its steps. */
@RunWith(RobolectricTestRunner.class)
public class StartupFlowTest {

    private static Application app() {
        return ApplicationProvider.getApplicationContext();
    }

    private static Intent nextStarted() {
        ShadowLooper.idleMainLooper();
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Sends the result of the activity the step opened back to the startup screen. */
    private static void answer(ActivityController<StartupActivity> controller, Intent opened, int resultCode) {
        shadowOf(controller.get()).receiveResult(opened, resultCode, null);
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Opens the agreement screen that the startup screen started, as the host does, online. Then
     * presses the button, and the dialog's OK when declining, and hands the screen's result back.
     */
    private static void press(ActivityController<StartupActivity> controller, Class<? extends WebPageActivity> screen, int button) {
        Intent opened = nextStarted();
        assertEquals(screen.getName(), opened.getComponent().getClassName());
        ConnectivityManager connectivity = app().getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        WebPageActivity page = Robolectric.buildActivity(screen, opened).setup().get();
        View pressed = page.findViewById(button);
        assertEquals(View.VISIBLE, pressed.getVisibility());
        pressed.performClick();
        if (button == R.id.AgreementNoAcceptButton) {
            pressOk();
        }
        assertTrue(page.isFinishing());
        answer(controller, opened, shadowOf(page).getResultCode());
    }

    /**
     * Waits for the startup screen to send the user to the login/purchase screen for its result:
     * the licence start answers from a background thread. Intents without a component (role
     * requests) on the list of those started for a result are passed over.
     */
    private static ShadowActivity.IntentForResult awaitLogin(ActivityController<StartupActivity> controller) throws InterruptedException {
        ShadowActivity.IntentForResult login = null;
        long end = System.currentTimeMillis() + 5_000L;
        while (login == null && System.currentTimeMillis() < end) {
            settle();
            ShadowActivity started = shadowOf(controller.get());
            ShadowActivity.IntentForResult next;
            while (login == null && (next = started.getNextStartedActivityForResult()) != null) {
                login = next.intent.getComponent() != null ? next : null;
            }
            Thread.sleep(20L);
        }
        assertNotNull(login);
        assertEquals(MelrovikLoginActivity.class.getName(), login.intent.getComponent().getClassName());
        return login;
    }

    /**
     * Runs the main looper over a few frames, for a test that pauses the choreographer: a frame
     * lifts the barrier that a pending layout holds the queue with.
     */
    private static void settle() {
        for (int frame = 0; frame < 5; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
        }
    }

    /** Presses OK on the dialog showing now (the framework's or appcompat's AlertDialog). */
    private static void pressOk() {
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        settle();
    }

    @Test
    public void splashGoesOnToTheStartupScreen() {
        TPSplashActivity splash = Robolectric.buildActivity(TPSplashActivity.class).setup().get();

        Intent next = nextStarted();

        assertEquals(StartupActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void decliningTheAgreementClosesTheStartupScreen() {
        new UserStatusManager(app()).storage.putBoolean(PreferenceKey.FIRST_TOUR, true);
        ActivityController<StartupActivity> controller = Robolectric.buildActivity(StartupActivity.class).setup();

        press(controller, AgreementUserDataUsageActivity.class, R.id.AgreementNoAcceptButton);

        assertTrue(controller.get().isFinishing());
        assertEquals(0, new StartupPrefs().getAgreedVersion());
    }

    /** Opens the start-up screen for a user who has taken the tour and agreed, so that it asks for the permissions. */
    private static StartupActivity openAtThePermissionStep() {
        new UserStatusManager(app()).storage.putBoolean(PreferenceKey.FIRST_TOUR, true);
        new StartupPrefs().saveAgreedVersion(StartupPrefs.LATEST_AGREEMENT_VERSION);
        app().getSharedPreferences(PushSettings.PREFERENCES_NAME, Context.MODE_PRIVATE)
                .edit().putBoolean("PUSH_ENABLED", true).commit();
        StartupActivity activity = Robolectric.buildActivity(StartupActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void aDeniedPermissionWithoutRationaleIsRememberedAndLeadsToTheSettingsDialog() {
        UserStatusManager userStatus = new UserStatusManager(app());
        StartupActivity activity = openAtThePermissionStep();
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;

        int[] denied = new int[asked.length];
        java.util.Arrays.fill(denied, -1);
        activity.onRequestPermissionsResult(3720, asked, denied);

        assertTrue(userStatus.storage.a(PreferenceKey.PERMISSION_PHONE_DO_NOT_ASK_AGAIN));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void anInterruptedPermissionRequestFailsTheStep() {
        UserStatusManager userStatus = new UserStatusManager(app());
        StartupActivity activity = openAtThePermissionStep();

        activity.onRequestPermissionsResult(3720, new String[0], new int[0]);

        assertFalse(userStatus.storage.a(PreferenceKey.PERMISSION_PHONE_DO_NOT_ASK_AGAIN));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.goToSetting));
    }

    @Test
    public void aNewUserWhoAgreesToEverythingReachesTheLoginScreenAndASecondStartGoesStraightThere() throws Exception {
        shadowOf(app()).grantPermissions(RequiredPermissions.permissions.toArray(new String[0]));
        ShadowRoleManager roles = Shadow.extract(app().getSystemService(RoleManager.class));
        roles.addAvailableRole(RoleManager.ROLE_CALL_SCREENING);
        roles.addAvailableRole(RoleManager.ROLE_CALL_REDIRECTION);
        ShadowSettings.setCanDrawOverlays(false);
        // The guide dialogs replay their animations for as long as they live: frames are drawn
        // only as settle() moves the clock, so idling the looper can't run them forever.
        ShadowChoreographer.setPaused(true);
        ActivityController<StartupActivity> controller = Robolectric.buildActivity(StartupActivity.class).setup();

        // The tour, then agree on both agreement screens; the terms' agree schedules the checks.
        Intent tour = nextStarted();
        assertEquals(TutorialActivity.class.getName(), tour.getComponent().getClassName());
        assertTrue(tour.getBooleanExtra("AppStartFlag", false));
        answer(controller, tour, Activity.RESULT_OK);
        press(controller, AgreementUserDataUsageActivity.class, R.id.AgreementAcceptButton);
        press(controller, TPAgreementActivity.class, R.id.AgreementAcceptButton);
        assertTrue(new StartupPrefs().isAgreed());
        WorkManager workManager = WorkManager.getInstance(app());
        for (String work : new String[] {"AppUpdateCheckWorker", "CallScreeningCheckWorker", "CallRedirectionCheckWorker"}) {
            assertFalse(work, workManager.getWorkInfosForUniqueWork(work).get().isEmpty());
        }

        // Push notifications: allowed.
        pressOk();
        assertTrue(app().getSharedPreferences(PushSettings.PREFERENCES_NAME, Context.MODE_PRIVATE)
                .getBoolean("PUSH_ENABLED", false));

        // The permissions are held, so the call-screening role comes next: OK, then the system's
        // role request, which the user accepts.
        pressOk();
        Intent screening = nextStarted();
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, screening.getAction());
        assertEquals(RoleManager.ROLE_CALL_SCREENING, screening.getStringExtra(Intent.EXTRA_ROLE_NAME));
        roles.addHeldRole(RoleManager.ROLE_CALL_SCREENING);
        answer(controller, screening, Activity.RESULT_OK);
        settle();

        // The overlay guide's button opens the overlay setting, where the user allows it.
        Dialog overlayGuide = ShadowDialog.getLatestDialog();
        assertTrue(overlayGuide.isShowing());
        overlayGuide.findViewById(R.id.goToSetting).performClick();
        settle();
        Intent overlay = nextStarted();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.getAction());
        ShadowSettings.setCanDrawOverlays(true);
        answer(controller, overlay, Activity.RESULT_OK);

        // Outgoing checks are on by default, so the call-redirection role is asked for too.
        pressOk();
        Intent redirection = nextStarted();
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, redirection.getAction());
        assertEquals(RoleManager.ROLE_CALL_REDIRECTION, redirection.getStringExtra(Intent.EXTRA_ROLE_NAME));
        roles.addHeldRole(RoleManager.ROLE_CALL_REDIRECTION);
        answer(controller, redirection, Activity.RESULT_OK);
        settle();

        // No licence: the licence step sends the user to the login/purchase screen for its result.
        assertEquals(5, awaitLogin(controller).requestCode);
        assertFalse(controller.get().isFinishing());

        // A second start goes straight to the licence step: nothing done above is asked again. A
        // login there is counted.
        ActivityController<StartupActivity> second = Robolectric.buildActivity(StartupActivity.class).setup();
        answer(second, awaitLogin(second).intent, Activity.RESULT_OK);
        assertEquals(1, new StartupPrefs().getLoginCount());
    }
}
