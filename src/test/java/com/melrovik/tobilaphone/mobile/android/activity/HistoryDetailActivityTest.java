/*
 * Drives the number detail screen under Robolectric. Each test opens it with open() for one fixed
 * number, reads its views through the binding that binding() finds, and follows the intents it
 * starts. The block and allow tests go on into RegisterMyListNumberActivity, built from the
 * started intent, and poll the stored list rows through helpers of the sibling tests. The allow
 * test also runs the SendFeedback worker and polls the shared test server for the correction
 * request it sends.
 */
package com.melrovik.tobilaphone.mobile.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.provider.CallLog;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.melrovik.tobilaphone.core.network.ServerForTests;
import com.melrovik.tobilaphone.mobile.android.MelrovikApplication;
import com.melrovik.tobilaphone.mobile.android.R;
import com.melrovik.tobilaphone.mobile.android.background.SendFeedback;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.databinding.BlockNumberBinding;
import app.databinding.HistoryDetailBinding;
import app.databinding.RemainingTimeBinding;
import app.di.SingletonCImpl;
import app.mylist.ListType;
import app.number.NumberCategory;
import app.number.PhoneNumber;
import binding.DataBindingBase;
import stubs.server.MelrovikServer;
import workers.WorkerRunner;

/**
 * The detail screen of one number, opened from the history: its number, the server's name for it
 * and the length of its calls; block, allow and search the web from it.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryDetailActivityTest {
    /**
     * Raw digits passed as the extra. Assertions compare against PhoneNumber's display form of
     * them, so they follow whatever formatting that class applies.
     */
    private static final String NUMBER = "0312345678";

    /**
     * Builds the activity through setup() with the number extra, then drains the main looper so
     * tasks posted during setup have run. Work on other threads may still be pending, which is why
     * later checks poll with waitUntil.
     */
    private static HistoryDetailActivity open() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), HistoryDetailActivity.class)
                .putExtra("phone_number", NUMBER);
        HistoryDetailActivity activity = Robolectric.buildActivity(HistoryDetailActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The binding of the detail layout, kept on its root (the wrapper's parent). */
    private static HistoryDetailBinding binding(HistoryDetailActivity activity) {
        // The binding is kept on the parent of this wrapper view, so the lookup depends on the
        // layout still containing history_detail_wrapper with the binding's root as its parent.
        View wrapper = activity.findViewById(R.id.history_detail_wrapper);
        return (HistoryDetailBinding) DataBindingBase.getBinding((View) wrapper.getParent());
    }

    /** The next started activity of the given class; the licence check's splash may come first. */
    static Intent started(ShadowActivity shadow, Class<?> type) {
        // Consumes started intents in order. Non-matching ones, including implicit intents with no
        // component, are thrown away, so a later call cannot see them.
        Intent next;
        while ((next = shadow.getNextStartedActivity()) != null) {
            if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        // Reached when the queue empties without a match, turning a missing start into a failure
        // that names the expected class.
        throw new AssertionError("no " + type.getSimpleName() + " started");
    }

    @Test
    public void blockingFromTheDetailPutsTheNumberOnTheDenyList() throws Exception {
        // The second button is the block action: it must be enabled, and its click starts the form
        // with the display-form number and the deny category's type code.
        HistoryDetailActivity detail = open();
        assertEquals(new PhoneNumber(NUMBER).formatForDisplay(), binding(detail).subtitleView.getText().toString());
        assertTrue(binding(detail).secondButton.isEnabled());
        binding(detail).secondButton.performClick();

        Intent form = started(shadowOf(detail), RegisterMyListNumberActivity.class);
        assertEquals(new PhoneNumber(NUMBER).formatForDisplay(), form.getStringExtra("TEL_NUMBER"));
        assertEquals(RegisterMyListNumberActivity.toNumberTypeCode(NumberCategory.deny), form.getIntExtra("NUMBER_TYPE", -1));

        // The form is built from the very intent the detail started, so the extras reach it as
        // they would in the app.
        RegisterMyListNumberActivity register = Robolectric.buildActivity(RegisterMyListNumberActivity.class, form).setup().get();
        ShadowLooper.idleMainLooper();
        ((BlockNumberBinding) register.binding).actionButton.performClick();

        // The result of waitForRows is compared with the deny list's code, which ties the stored
        // row to the category the detail screen chose.
        assertEquals(ListType.deny.code, RegisterMyListNumberActivityTest.waitForRows(NUMBER, 1));

        // Reopened, the detail offers to edit the number's deny-list entry.
        HistoryDetailBinding reopened = binding(open());
        String edit = detail.getString(R.string.HistoryDetailEditDeny);
        // Polled rather than asserted at once, since the reopened screen may set this label after
        // open() returns.
        HistoriesActivityTest.waitUntil(() -> edit.equals(reopened.secondButton.getText().toString()));
    }

    @Test
    public void callRowsShowTheLengthOfEachCall() throws Exception {
        // The sibling test's call-log provider is registered under the CallLog authority, and
        // READ_CALL_LOG is granted before open(), so the screen can query calls while building its
        // list.
        Robolectric.setupContentProvider(HistoriesActivityTest.TwoCallsLog.class, CallLog.AUTHORITY);
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.READ_CALL_LOG);
        ListView calls = binding(open()).listView;
        // At least two rows are needed because row 1 is the one inspected below.
        HistoriesActivityTest.waitUntil(() -> calls.getAdapter() != null && calls.getAdapter().getCount() > 1);

        // A null convertView makes a fresh row. executePendingBindings applies its bindings at
        // once, because data binding otherwise defers them.
        RemainingTimeBinding row = (RemainingTimeBinding) DataBindingBase.getBinding(calls.getAdapter().getView(1, null, calls));
        row.executePendingBindings();
        assertEquals("42秒", row.remainingTimeText.getText().toString());
    }

    @Test
    public void webSearchAsksForASearchOfTheNumber() {
        HistoryDetailActivity detail = open();
        // The fifth button opens a choice dialog, and clicking its first item must start a web
        // search for the number.
        binding(detail).fifthButton.performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(choice);
        ListView items = choice.getListView();
        // With a null view, performItemClick still calls the list's item click listener for
        // position 0.
        items.performItemClick(null, 0, 0L);

        Intent search;
        // Drains the application's started intents until one carries ACTION_WEB_SEARCH. The loop
        // fails if the queue runs out first.
        do {
            search = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
            assertNotNull("no web search started", search);
        } while (!Intent.ACTION_WEB_SEARCH.equals(search.getAction()));
        assertEquals(new PhoneNumber(NUMBER).formatForDisplay(), search.getStringExtra("query"));
    }

    @Test
    public void allowingUnderAnotherNameThanTheServersSendsACorrection() throws Exception {
        // A shared server, so earlier requests may already be recorded; this is why the correction
        // count is taken before the worker runs.
        MelrovikServer server = ServerForTests.get();
        MelrovikApplication app = ApplicationProvider.getApplicationContext();
        SingletonCImpl component = (SingletonCImpl) app.generatedComponent();
        // This stored API id must come back as the id field of the correction body.
        component.getLicenseRepository().saveApiId("reg-7");
        // The number searched from the home screen: the server knows its yellow-page name.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.searchEditText.setText(NUMBER);
        home.findViewById(R.id.search_number_button).performClick();
        HistoriesActivityTest.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.seach_result_title) != null);

        HistoryDetailActivity detail = open();
        // Polls until the detail title shows the server's name for the number.
        HistoriesActivityTest.waitUntil(() -> "Example Taxi".equals(binding(detail).titleView.getText().toString()));
        assertTrue(binding(detail).fourthButton.isEnabled());
        // The fourth button is the allow action. It starts the same form, here with the allow
        // category.
        binding(detail).fourthButton.performClick();
        Intent form = started(shadowOf(detail), RegisterMyListNumberActivity.class);
        RegisterMyListNumberActivity register = Robolectric.buildActivity(RegisterMyListNumberActivity.class, form).setup().get();
        ShadowLooper.idleMainLooper();
        BlockNumberBinding fields = (BlockNumberBinding) register.binding;
        // A name that differs from the server's, so the report carries both names.
        fields.firstInput.setText("My Taxi");
        fields.actionButton.performClick();
        assertEquals(ListType.allow.code, RegisterMyListNumberActivityTest.waitForRows(NUMBER, 1));

        // The background job reports the allow list.
        int before = server.getRequests("correction_request").size();
        // WorkerRunner runs SendFeedback once, and the worker must end in SUCCEEDED.
        assertEquals(WorkInfo.State.SUCCEEDED, WorkerRunner.run(app, OneTimeWorkRequest.from(SendFeedback.class)).getState());
        List<MelrovikServer.RecordedRequest> sent = server.getRequests("correction_request");
        // Polls every 50 ms for up to 10 s, because the request may reach the server after the
        // worker reports success.
        for (long end = System.currentTimeMillis() + 10_000L; sent.size() <= before && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            sent = server.getRequests("correction_request");
        }
        assertFalse("no correction reached the server", sent.size() <= before);
        // Takes the newest correction, which the count check shows arrived after the worker ran.
        JsonObject body = sent.get(sent.size() - 1).json().getAsJsonObject();
        assertEquals("reg-7", body.get("id").getAsString());
        // p_array holds the display-form number, the server's name as origin_name and the typed
        // name as correct_name.
        JsonObject feedback = body.getAsJsonObject("p_array");
        assertEquals(new PhoneNumber(NUMBER).formatForDisplay(), feedback.get("number").getAsString());
        assertEquals("Example Taxi", feedback.get("origin_name").getAsString());
        assertEquals("My Taxi", feedback.get("correct_name").getAsString());
    }
}
