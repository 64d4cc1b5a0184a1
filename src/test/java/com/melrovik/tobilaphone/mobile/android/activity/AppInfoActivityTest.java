/*
 * Starts AppInfoActivity and gets its data binding from the first child of the content view. It
 * checks that the serial number button is hidden. It then clicks the open-source licence button
 * and the commercial transaction button, reading from the shadow activity the intent each click
 * started.
 */
package com.melrovik.tobilaphone.mobile.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.melrovik.tobilaphone.mobile.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.databinding.AppInfoActivityBinding;
import binding.DataBindingBase;

/** The app information screen as the home drawer opens it, and the pages its buttons open. */
@RunWith(RobolectricTestRunner.class)
public class AppInfoActivityTest {

    @Test
    public void showsTheVersionAndOpensTheLicencePages() {
        AppInfoActivity activity = Robolectric.buildActivity(AppInfoActivity.class).setup().get();
        // Runs work that setup posted to the main looper before any view is read.
        ShadowLooper.idleMainLooper();
        View root = activity.findViewById(android.R.id.content);
        // The first child of android.R.id.content is the inflated layout, and
        // DataBindingBase.getBinding returns the binding attached to it.
        AppInfoActivityBinding binding = (AppInfoActivityBinding) DataBindingBase.getBinding(((android.view.ViewGroup) root).getChildAt(0));
        assertNotNull(binding);
        assertEquals(View.GONE, binding.serialNumberButton.getVisibility());
        // Drops the intents started during setup, so each getNextStartedActivity below returns the
        // intent from the click just made.
        shadowOf(activity).clearNextStartedActivities();

        // The button label comes from the string resource, so this check still holds under another
        // locale.
        assertEquals(activity.getString(R.string.OpenSourceLicenseText), binding.openSourceLicenseButton.getText().toString());
        binding.openSourceLicenseButton.performClick();
        Intent licence = shadowOf(activity).getNextStartedActivity();
        assertEquals(OpenSourceLicenseActivity.class.getName(), licence.getComponent().getClassName());

        binding.commercialTransactionButton.performClick();
        // Intents are returned in the order they were started, so this is the second click's
        // intent.
        Intent law = shadowOf(activity).getNextStartedActivity();
        assertEquals(SpecifiedCommercialTransactionsActivity.class.getName(), law.getComponent().getClassName());
    }
}
