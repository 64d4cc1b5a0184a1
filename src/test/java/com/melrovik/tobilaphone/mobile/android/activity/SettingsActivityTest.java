/*
 * Builds SettingsActivity, changes choices through its views, and checks the effect by running
 * CoroutineLauncher.screen on a fixed incoming number. screenIncoming creates a new
 * PreferenceStore on each call, so the result reflects only what the screen stored. With no
 * licence set up, the screen finishes and sends the user to the splash screen. Other tests still
 * use its views before that matters. pressOk checks the redirection dialog's message, presses OK,
 * and returns the intent started for a result.
 */
package com.melrovik.tobilaphone.mobile.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.role.RoleManager;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.melrovik.tobilaphone.mobile.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import app.di.AppContextHolder;
import app.license.LicenseManager;
import app.logging.CoroutineLauncher;
import app.messaging.CompositeHelper;
import app.number.CallType;
import app.number.NumberCategory;
import app.number.PhoneEntry;
import app.number.PhoneNumber;
import app.permission.RequiredPermissions;
import app.user.PreferenceKey;
import callhandling.ScreeningResult;
import license.LicenseFlag;
import settings.BlackLevel;
import settings.PreferenceStore;

/** The settings screen as the home drawer opens it: what it stores is what call screening reads. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * Idles after setup so work posted during start-up has run.
     */
    private static ActivityController<SettingsActivity> open() {
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    private static ScreeningResult screenIncoming(NumberCategory category) {
        // The caller is a fixed number with no name; only the category varies between calls.
        PhoneEntry entry = new PhoneEntry(new PhoneNumber("0312345678"), null, category);
        PreferenceStore store = new PreferenceStore(ApplicationProvider.getApplicationContext());
        return CoroutineLauncher.screen(new CompositeHelper(entry, CallType.INCOMING), store);
    }

    @Test
    public void licenceCheckSendsAnUnpaidUserToTheSplashScreen() {
        // The default test state holds no licence.
        SettingsActivity activity = open().get();

        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TPSplashActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void anonymousChoiceSurvivesARestartAndReachesCallScreening() {
        ActivityController<SettingsActivity> first = open();
        // By default the anonymous toggle is on, and an anonymous incoming call is blocked.
        assertTrue(first.get().binding.incomingAnonToggle.isChecked());
        assertEquals(ScreeningResult.BLOCK, screenIncoming(NumberCategory.anonymous));

        first.get().binding.incomingOption1Button.performClick();
        ShadowLooper.idleMainLooper();
        // The activity is destroyed so the second one can only know the choice from storage.
        first.pause().stop().destroy();

        SettingsActivity again = open().get();
        assertTrue(again.binding.incomingOption1Button.isChecked());
        // Choosing option 1 turns the anonymous toggle off, and screening now allows anonymous
        // calls.
        assertFalse(again.binding.incomingAnonToggle.isChecked());
        assertEquals(ScreeningResult.ALLOW, screenIncoming(NumberCategory.anonymous));
    }

    @Test
    public void lowIncomingSecurityOnlyWarnsOfBlacklistedCallers() {
        SettingsActivity activity = open().get();
        // By default a blacklisted caller is blocked.
        assertEquals(ScreeningResult.BLOCK, screenIncoming(NumberCategory.black));

        activity.findViewById(R.id.incoming_SettingSecurityLow).performClick();
        ShadowLooper.idleMainLooper();

        // After low security is chosen, the same caller only gets a popup.
        assertEquals(ScreeningResult.POPUP, screenIncoming(NumberCategory.black));
    }

    /** The redirection dialog as it shows: OK starts what the dialog asks for, and the dialog closes. */
    private static Intent pressOk(SettingsActivity activity) {
        // Idles so the dialog is showing before it is read.
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.CallRedirectionDialogMsg),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        // getNextStartedActivityForResult removes the intent it returns, so each call sees a new
        // start.
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    @Test
    public void storedHighOutgoingLevelWithoutLicenceAsksForTheRedirectionRole() {
        // Stored before opening, so the screen starts with the high level already set.
        new PreferenceStore(ApplicationProvider.getApplicationContext()).setBlackLevel(BlackLevel.HIGH);
        SettingsActivity activity = open().get();

        assertEquals(RoleManager.ACTION_REQUEST_ROLE, pressOk(activity).getAction());
    }

    @Test
    public void roleStillMissingAfterTheRequestOpensTheDefaultAppsSettings() {
        // A paid state and the permissions, set by the test's own call.
        Application app = ApplicationProvider.getApplicationContext();
        // AppContextHolder is initialised before the licence manager is read from it.
        AppContextHolder.init(app);
        LicenseManager licence = AppContextHolder.getLicenseManager();
        licence.stateStore.store.d(LicenseFlag.ACTIVE, true);
        // The value stored with EXPIRED is one hour from now, 3,600,000 ms ahead.
        licence.stateStore.store.e(LicenseFlag.EXPIRED, System.currentTimeMillis() + 3600_000L);
        licence.userStatus.storage.putLong(PreferenceKey.LAST_AUTH_TIME, System.currentTimeMillis());
        shadowOf(app).grantPermissions(RequiredPermissions.permissions.toArray(new String[0]));
        // The overlay permission is granted along with the others.
        ShadowSettings.setCanDrawOverlays(true);
        SettingsActivity activity = open().get();
        // With this state the screen stays open, unlike in the unpaid case.
        assertFalse(activity.isFinishing());

        // The role screen answers without granting the role.
        activity.onActivityResult(3723, Activity.RESULT_CANCELED, null);

        // After a cancelled role request, OK opens the default apps settings instead of asking for
        // the role again.
        assertEquals("android.settings.MANAGE_DEFAULT_APPS_SETTINGS", pressOk(activity).getAction());
    }
}
