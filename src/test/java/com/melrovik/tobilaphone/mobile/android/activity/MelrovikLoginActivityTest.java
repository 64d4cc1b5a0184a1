/*
 * Tests MelrovikLoginActivity under Robolectric with the shared server from ServerForTests. The
 * server's recorded requests are cleared before each test, and BillingClientCore's test purchases
 * are reset before and after each one so no purchase list leaks between tests. Each test builds
 * the screen and clicks a button. Because outcomes arrive asynchronously, it then polls with
 * await() for an error type, a dialog or a server request. The last test injects an account and a
 * purchase, so the paid path runs as far as the check_google_purchase endpoint.
 */
package com.melrovik.tobilaphone.mobile.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import app.di.AppContextHolder;

import billing.BillingClientCore;

import com.android.billingclient.api.Purchase;
import com.melrovik.tobilaphone.mobile.android.R;

import core.ErrorType;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import com.melrovik.tobilaphone.core.network.ServerForTests;

import stubs.server.MelrovikServer;

/** The login/purchase screen for an unpaid user, whom the billing and server stand-ins refuse. */
@RunWith(RobolectricTestRunner.class)
public class MelrovikLoginActivityTest {
    /**
     * Static because one server serves the whole class; it is fetched once, before any test.
     */
    private static MelrovikServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ServerForTests.get();
    }

    @Before
    public void setUp() {
        // Runs before each test so the app-wide holder is set up before the activity is built.
        AppContextHolder.init((Application) ApplicationProvider.getApplicationContext());
        BillingClientCore.setPurchasesForTest(null);
        // Clearing the requests lets checks such as the one for check_google_purchase see only
        // this test's calls.
        server.clearRequests();
    }

    @After
    public void tearDown() {
        BillingClientCore.setPurchasesForTest(null);
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds with a 10 ms sleep, about 5 s, idling the main looper each round.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A final idle and check, so work posted during the last sleep is seen before the
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    /**
     * True only when the latest AlertDialog is showing and its title equals the given string
     * resource. contentEquals compares the string with the CharSequence title.
     */
    private static boolean showsDialogTitled(Activity activity, int titleRes) {
        AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
        return latest != null && latest.isShowing()
                && activity.getString(titleRes).contentEquals(shadowOf(latest).getTitle());
    }

    @Test
    public void unpaidUserSeesPurchaseScreenWithNoProductOnOffer() throws Exception {
        MelrovikLoginActivity activity = Robolectric.buildActivity(MelrovikLoginActivity.class).setup().get();

        // With no purchase, the screen settles on NO_LOGIN_GOOGLEPLAY. The monthly button stays
        // invisible and a dialog is kept in the activity's field.
        await(() -> activity.currentError == ErrorType.NO_LOGIN_GOOGLEPLAY);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.buttonPurchaseMonthly).getVisibility());
        assertNotNull(activity.dialog);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void slideIndicatorMarksTheFirstDotPastTheLastSlide() {
        MelrovikLoginActivity activity = Robolectric.buildActivity(MelrovikLoginActivity.class).setup().get();
        // Measure and layout give the pager a 1080 px width, so it has a size when pages are
        // selected.
        activity.viewPager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        activity.viewPager.layout(0, 0, 1080, activity.viewPager.getMeasuredHeight());

        // Item 4 selects dot 3, and item getRealCount()+1 selects dot 0. Both fit dot = (item − 1)
        // modulo the real slide count.
        activity.viewPager.setCurrentItem(4, false);
        assertEquals(3, activity.indicatorView.getSelection());
        // The page after the last slide is the first slide again.
        activity.viewPager.setCurrentItem(activity.slideAdapter.getRealCount() + 1, false);
        assertEquals(0, activity.indicatorView.getSelection());
    }

    @Test
    public void buyWithoutPurchaseOffersSubscriptionAndEndsInErrorUnpaid() throws Exception {
        MelrovikLoginActivity activity = Robolectric.buildActivity(MelrovikLoginActivity.class).setup().get();

        activity.findViewById(R.id.button_purchase).performClick();
        // Without a purchase, the buy button first shows the confirmation dialog, and its positive
        // button carries the flow on.
        await(() -> showsDialogTitled(activity, R.string.GoogleConfirmationTitle));
        AlertDialog confirmation = ShadowAlertDialog.getLatestAlertDialog();
        confirmation.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // Waits for a further showing dialog that is neither the confirmation nor the progress
        // dialog.
        await(() -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest != null && latest != confirmation && latest.isShowing() && latest != activity.processDialog;
        });
        assertFalse(activity.isFinishing());
        // RESULT_CANCELED is an activity's default result, so this shows that no other result was
        // set.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void restoreWithoutPurchaseRestoresNothing() throws Exception {
        MelrovikLoginActivity activity = Robolectric.buildActivity(MelrovikLoginActivity.class).setup().get();

        activity.findViewById(R.id.button_restore).performClick();

        await(() -> showsDialogTitled(activity, R.string.GoogleConfirmationTitle));
        assertFalse(activity.isFinishing());
        // The restore flow ends at the confirmation dialog with no purchase recorded in the user
        // status.
        assertFalse(activity.getUserStatus().isGooglePurchase());
    }

    @Test
    public void carrierLoginCancelledLeavesWithCancel() throws Exception {
        MelrovikLoginActivity activity = Robolectric.buildActivity(MelrovikLoginActivity.class).setup().get();

        activity.findViewById(R.id.button_aries_login).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AriesLoginActivity.class.getName(), started.getComponent().getClassName());

        // receiveResult hands the cancelled result to the activity for the login it started, and
        // the screen must then finish with a cancel result.
        shadowOf(activity).receiveResult(started, Activity.RESULT_CANCELED, null);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void purchaseSetByTestTakesPaidPathButServerRefuses() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // The account in the AccountManager shadow and the injected monthly purchase let the
        // purchase flow proceed past the no-purchase branch.
        shadowOf(AccountManager.get(app)).addAccount(new Account("user@example.com", "com.google"));
        BillingClientCore.setPurchasesForTest(Collections.singletonList(
                new Purchase("{\"productId\":\"monthly\",\"purchaseToken\":\"token\",\"autoRenewing\":true}", "signature")));
        MelrovikLoginActivity activity = Robolectric.buildActivity(MelrovikLoginActivity.class).setup().get();

        activity.findViewById(R.id.button_purchase).performClick();

        // First waits for the purchase check to reach the server, then for the progress dialog to
        // close. The screen stays open and still records no purchase.
        await(() -> !server.getRequests("check_google_purchase").isEmpty());
        await(() -> !activity.processDialog.isShowing());
        assertFalse(activity.isFinishing());
        assertFalse(activity.getUserStatus().isGooglePurchase());
    }
}
