package com.melrovik.tobilaphone.mobile.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import app.user.PreferenceKey;
import app.user.UserStatusManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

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

    @Test
    public void splashGoesOnToTheStartupScreen() {
        TPSplashActivity splash = Robolectric.buildActivity(TPSplashActivity.class).setup().get();

        Intent next = nextStarted();

        assertEquals(StartupActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void firstStartWalksTheTourAndBothAgreements() {
        ActivityController<StartupActivity> controller = Robolectric.buildActivity(StartupActivity.class).setup();

        Intent tour = nextStarted();
        assertEquals(TutorialActivity.class.getName(), tour.getComponent().getClassName());
        assertTrue(tour.getBooleanExtra("AppStartFlag", false));

        answer(controller, tour, Activity.RESULT_OK);
        Intent dataUsage = nextStarted();
        assertEquals(AgreementUserDataUsageActivity.class.getName(), dataUsage.getComponent().getClassName());

        answer(controller, dataUsage, Activity.RESULT_OK);
        Intent terms = nextStarted();
        assertEquals(TPAgreementActivity.class.getName(), terms.getComponent().getClassName());

        answer(controller, terms, Activity.RESULT_OK);
        assertTrue(new StartupPrefs().isAgreed());
    }

    @Test
    public void decliningTheAgreementClosesTheStartupScreen() {
        new UserStatusManager(app()).storage.putBoolean(PreferenceKey.FIRST_TOUR, true);
        ActivityController<StartupActivity> controller = Robolectric.buildActivity(StartupActivity.class).setup();
        Intent dataUsage = nextStarted();
        assertEquals(AgreementUserDataUsageActivity.class.getName(), dataUsage.getComponent().getClassName());

        answer(controller, dataUsage, Activity.RESULT_CANCELED);

        assertTrue(controller.get().isFinishing());
        assertEquals(0, new StartupPrefs().getAgreedVersion());
    }

    @Test
    public void aDeniedPermissionWithoutRationaleIsRememberedAndLeadsToTheSettingsDialog() {
        UserStatusManager userStatus = new UserStatusManager(app());
        userStatus.storage.putBoolean(PreferenceKey.FIRST_TOUR, true);
        new StartupPrefs().saveAgreedVersion(StartupPrefs.LATEST_AGREEMENT_VERSION);
        app().getSharedPreferences(PushSettings.PREFERENCES_NAME, Context.MODE_PRIVATE)
                .edit().putBoolean("PUSH_ENABLED", true).commit();
        StartupActivity activity = Robolectric.buildActivity(StartupActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;

        int[] denied = new int[asked.length];
        java.util.Arrays.fill(denied, -1);
        activity.onRequestPermissionsResult(3720, asked, denied);

        assertTrue(userStatus.storage.a(PreferenceKey.PERMISSION_PHONE_DO_NOT_ASK_AGAIN));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
    }
}
