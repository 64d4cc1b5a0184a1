package com.melrovik.tobilaphone.mobile.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.melrovik.tobilaphone.mobile.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.logging.CoroutineLauncher;
import app.messaging.CompositeHelper;
import app.number.CallType;
import app.number.NumberCategory;
import app.number.PhoneEntry;
import app.number.PhoneNumber;
import callhandling.ScreeningResult;
import settings.PreferenceStore;

/** The settings screen as the home drawer opens it: what it stores is what call screening reads. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private static ActivityController<SettingsActivity> open() {
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    private static ScreeningResult screenIncoming(NumberCategory category) {
        PhoneEntry entry = new PhoneEntry(new PhoneNumber("0312345678"), null, category);
        PreferenceStore store = new PreferenceStore(ApplicationProvider.getApplicationContext());
        return CoroutineLauncher.screen(new CompositeHelper(entry, CallType.INCOMING), store);
    }

    @Test
    public void licenceCheckSendsAnUnpaidUserToTheSplashScreen() {
        SettingsActivity activity = open().get();

        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TPSplashActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void anonymousChoiceSurvivesARestartAndReachesCallScreening() {
        ActivityController<SettingsActivity> first = open();
        assertTrue(first.get().binding.incomingAnonToggle.isChecked());
        assertEquals(ScreeningResult.BLOCK, screenIncoming(NumberCategory.anonymous));

        first.get().binding.incomingOption1Button.performClick();
        ShadowLooper.idleMainLooper();
        first.pause().stop().destroy();

        SettingsActivity again = open().get();
        assertTrue(again.binding.incomingOption1Button.isChecked());
        assertFalse(again.binding.incomingAnonToggle.isChecked());
        assertEquals(ScreeningResult.ALLOW, screenIncoming(NumberCategory.anonymous));
    }

    @Test
    public void lowIncomingSecurityOnlyWarnsOfBlacklistedCallers() {
        SettingsActivity activity = open().get();
        assertEquals(ScreeningResult.BLOCK, screenIncoming(NumberCategory.black));

        activity.findViewById(R.id.incoming_SettingSecurityLow).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(ScreeningResult.POPUP, screenIncoming(NumberCategory.black));
    }
}
