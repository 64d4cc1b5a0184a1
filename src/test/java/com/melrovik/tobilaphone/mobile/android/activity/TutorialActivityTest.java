/*
 * Drives TutorialActivity through Robolectric as the start flow opens it. Each test builds the
 * activity with the AppStartFlag extra, then clicks its buttons or presses back. It then checks
 * the pager position, the back button's enabled state, whether the activity is finishing and its
 * result code. Any click that moves the pager is followed by settle before the next click or
 * position check.
 */
package com.melrovik.tobilaphone.mobile.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.melrovik.tobilaphone.mobile.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

/** The tour as the start flow opens it (AppStartFlag set, so no licence check). */
@RunWith(RobolectricTestRunner.class)
public class TutorialActivityTest {

    private static TutorialActivity openAtAppStart() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), TutorialActivity.class)
                .putExtra("AppStartFlag", true);
        TutorialActivity activity = Robolectric.buildActivity(TutorialActivity.class, intent).setup().get();
        // Runs the work that setup posted to the main looper, so the pager and buttons are in
        // their first state before a test touches them.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Lets the pager's smooth scroll run to its end, as the frames drawn on a device would: this
     * host draws no frames, so without it a scroll never starts and the next page change begins
     * from where the last one started.
     */
    private static void settle(ViewPager pager) {
        // Ten steps of 100 ms give the scroll one second of looper clock time, and each
        // computeScroll call moves the pager to where its scroller stands at that time.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            pager.computeScroll();
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void nextAndBackPageThroughTheTour() {
        TutorialActivity activity = openAtAppStart();
        Button next = activity.findViewById(R.id.tutorial_next_button);
        Button back = activity.findViewById(R.id.tutorial_back_button);
        // The tour has five pages, so from item 0 two clicks of next reach item 2 and two clicks
        // of back return to item 0, where back is expected to be disabled.
        assertEquals(5, activity.pager.getAdapter().getCount());
        assertEquals(0, activity.pager.getCurrentItem());

        next.performClick();
        settle(activity.pager);
        next.performClick();
        settle(activity.pager);
        assertEquals(2, activity.pager.getCurrentItem());

        back.performClick();
        settle(activity.pager);
        back.performClick();
        settle(activity.pager);
        assertEquals(0, activity.pager.getCurrentItem());
        assertFalse(back.isEnabled());
    }

    @Test
    public void backOnTheFirstPageDoesNotLeaveTheFirstRunTour() {
        TutorialActivity activity = openAtAppStart();

        // On the first page of a tour opened at app start, back is expected neither to finish the
        // activity nor to move the pager.
        activity.onBackPressed();

        assertFalse(activity.isFinishing());
        assertEquals(0, activity.pager.getCurrentItem());
    }

    @Test
    public void startButtonEndsTheTourAsCompleted() {
        TutorialActivity activity = openAtAppStart();

        // The start button is expected to finish the activity with RESULT_OK, read back from the
        // activity's shadow.
        activity.findViewById(R.id.tutorial_start_button).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
