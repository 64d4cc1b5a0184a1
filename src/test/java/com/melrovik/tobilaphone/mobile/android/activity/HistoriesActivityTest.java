/*
 * Replaces the phone's call log by registering a ContentProvider subclass under CallLog.AUTHORITY
 * and granting READ_CALL_LOG before the screen is set up. load then polls until the progress view
 * HistoryFirstMessage is hidden. openWith also waits for at least two rows and gives the end of
 * the load time to reach the main thread. layOut measures and lays out the RecyclerView so rows
 * get view holders, and row reads a row's binding from them. The tests compare adapter items by
 * identity, and they use helpers of HistoryDetailActivityTest and RegisterMyListNumberActivityTest
 * to follow the deny-list flow into the registration screen and its stored rows.
 */
package com.melrovik.tobilaphone.mobile.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.content.Intent;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CallLog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.databinding.BlockNumberBinding;
import app.databinding.ButtonBarBinding;
import app.databinding.HistoryItemBinding;
import app.databinding.RecyclerButtonsBinding;
import app.history.AppDetailsInfo;
import app.history.HistoryItemState;
import app.mylist.ListType;
import app.number.NumberCategory;
import binding.DataBindingBase;
import app.ui.lists.ListItemViewHolder;
import app.ui.lists.TourPageViewHolder;

import com.melrovik.tobilaphone.mobile.android.R;

import java.util.Calendar;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The history screen: its call tab lists the phone's call log, or says that there is none; the
 * filter buttons list the calls of their direction; a tapped row opens to its detail row (the
 * button bar for that number) and closes again; the bar's buttons act on the number.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoriesActivityTest {

    /** The phone's call log with calls from two numbers: two incoming ones (30 s and 42 s) and an outgoing one. */
    public static class TwoCallsLog extends ContentProvider {
        /**
         * Creation always succeeds, so Robolectric.setupContentProvider accepts the provider.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"number", "name", "type", "date", "duration"});
            // Times are relative to now, 1, 1.5 and 2 minutes back, so the calls count as recent
            // whenever the test runs.
            long now = System.currentTimeMillis();
            cursor.addRow(new Object[]{"0312345678", "Sato", CallLog.Calls.INCOMING_TYPE, now - 60_000L, 30L});
            cursor.addRow(new Object[]{"0312345678", "Sato", CallLog.Calls.INCOMING_TYPE, now - 90_000L, 42L});
            cursor.addRow(new Object[]{"0698765432", null, CallLog.Calls.OUTGOING_TYPE, now - 120_000L, 10L});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // The write methods do nothing; only query gives data.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** The phone's call log with two incoming calls from one number, on the first day of this month and of the month before. */
    public static final class MonthApartLog extends TwoCallsLog {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"number", "name", "type", "date", "duration"});
            Calendar day = Calendar.getInstance();
            day.set(Calendar.DATE, 1);
            day.set(Calendar.HOUR_OF_DAY, 0);
            cursor.addRow(new Object[]{"0312345678", "Sato", CallLog.Calls.INCOMING_TYPE, day.getTimeInMillis(), 30L});
            // Calendar.add moves back one month and keeps the day set above.
            day.add(Calendar.MONTH, -1);
            cursor.addRow(new Object[]{"0312345678", "Sato", CallLog.Calls.INCOMING_TYPE, day.getTimeInMillis(), 42L});
            return cursor;
        }
    }

    /** Opens the screen and waits until the call tab has left its progress state. */
    private static HistoriesActivity openAndLoad() throws Exception {
        // No call-log provider is registered here and no permission is granted, which is the
        // situation the empty-state test relies on.
        return load(Robolectric.buildActivity(HistoriesActivity.class).setup());
    }

    private static HistoriesActivity load(ActivityController<HistoriesActivity> controller) throws Exception {
        HistoriesActivity activity = controller.get();
        // Waits at most 5 s and returns the activity even if the deadline passes; callers make
        // their own assertions.
        long end = System.currentTimeMillis() + 5_000L;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            View progress = activity.findViewById(R.id.HistoryFirstMessage);
            // A null view means the layout is not there yet, so polling goes on.
            if (progress != null && progress.getVisibility() != View.VISIBLE) {
                break;
            }
            Thread.sleep(20L);
        }
        return activity;
    }

    /** Opens the screen over the two-number log and waits until both rows are listed and the load has ended. */
    private static HistoriesActivity openWithTwoCalls() throws Exception {
        return openWithTwoCalls(Robolectric.buildActivity(HistoriesActivity.class));
    }

    private static HistoriesActivity openWithTwoCalls(ActivityController<HistoriesActivity> controller) throws Exception {
        return openWith(TwoCallsLog.class, controller);
    }

    private static HistoriesActivity openWith(Class<? extends ContentProvider> log, ActivityController<HistoriesActivity> controller) throws Exception {
        // Registered before setup, so the screen's first query at creation reaches this provider.
        Robolectric.setupContentProvider(log, CallLog.AUTHORITY);
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.READ_CALL_LOG);
        HistoriesActivity activity = load(controller.setup());
        RecyclerView list = activity.findViewById(R.id.HistoryList);
        // At least two rows rather than exactly two, because rows can appear before the load has
        // ended.
        waitUntil(() -> list.getAdapter().getItemCount() >= 2);
        // The end of the load reaches the main thread just after the last row.
        Thread.sleep(100L);
        // Runs what was posted during the sleep, so the screen is in its final state when
        // returned.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Runs the main looper until the condition holds, for at most 5 s. */
    static void waitUntil(BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + 5_000L;
        // Sleeps before each check and then idles, so background work can post before the looper
        // runs.
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20L);
            ShadowLooper.idleMainLooper();
        }
        // Fails if the deadline passed with the condition still false.
        assertTrue(condition.getAsBoolean());
    }

    /** The row binding of the list's row at the position. */
    private static DataBindingBase row(RecyclerView list, int position) {
        layOut(list);
        // findViewHolderForAdapterPosition only finds rows that have been laid out, which is why
        // layOut comes first.
        return DataBindingBase.getBinding(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Lays the list out as a frame would, so that its rows have views. */
    private static void layOut(RecyclerView list) {
        ShadowLooper.idleMainLooper();
        // Exact 1080 × 1920 specs give the list a phone-sized area, so the few rows used here all
        // get views.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void emptyHistoryShowsTheEmptyState() throws Exception {
        HistoriesActivity activity = openAndLoad();

        // Without a provider the call tab ends with the empty text shown and both the list and the
        // progress view hidden.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.HistoryEmpty).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.HistoryList).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.HistoryFirstMessage).getVisibility());
    }

    @Test
    public void callsInTheCallLogAreListed() throws Exception {
        HistoriesActivity activity = openWithTwoCalls();

        RecyclerView list = activity.findViewById(R.id.HistoryList);
        assertEquals(View.VISIBLE, list.getVisibility());
        // Two rows for three calls: the two calls of the first number share one row.
        assertEquals(2, list.getAdapter().getItemCount());
        // With rows listed the empty text stays hidden, also after the load has ended.
        assertEquals(View.GONE, activity.findViewById(R.id.HistoryEmpty).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.HistoryFirstMessage).getVisibility());
    }

    @Test
    public void callsOfOneNumberOnTheSameDateOfTwoMonthsAreTwoRows() throws Exception {
        // Uses MonthApartLog, whose two calls of one number fall in different months.
        HistoriesActivity activity = openWith(MonthApartLog.class, Robolectric.buildActivity(HistoriesActivity.class));

        RecyclerView list = activity.findViewById(R.id.HistoryList);
        assertEquals(2, list.getAdapter().getItemCount());
        // Each month is its own row with a single call, so the count text is empty. Compare "(2)"
        // for the two grouped calls of TwoCallsLog in the deny-list test.
        assertEquals("", ((HistoryItemBinding) row(list, 0)).titleText.getText().toString());
    }

    @Test
    public void tappingARowOpensItsDetailRowAndTappingAgainClosesIt() throws Exception {
        HistoriesActivity activity = openWithTwoCalls();
        RecyclerView list = activity.findViewById(R.id.HistoryList);
        TourPageViewHolder adapter = (TourPageViewHolder) list.getAdapter();
        layOut(list);
        // Items are captured before the tap, so later checks can compare them by identity.
        AppDetailsInfo first = (AppDetailsInfo) adapter.getItem(0);
        AppDetailsInfo second = (AppDetailsInfo) adapter.getItem(1);

        // layOut after the tap gives the inserted detail row a view holder.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        layOut(list);

        // The detail row of the tapped number comes in right under its row.
        assertEquals(3, adapter.getItemCount());
        assertTrue(first.expanded);
        RecyclerView.ViewHolder detail = list.findViewHolderForAdapterPosition(1);
        assertTrue(detail instanceof ListItemViewHolder);
        // The detail row binds the same AppDetailsInfo object as the tapped row.
        assertSame(first, ((ListItemViewHolder) detail).binding.viewModel);
        assertEquals(View.VISIBLE, detail.itemView.getVisibility());
        // The second number moved down one place to make room for the detail row.
        assertSame(second, adapter.getItem(2));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        layOut(list);

        // The second tap removes the detail row, and the second number is back at position 1.
        assertEquals(2, adapter.getItemCount());
        assertSame(second, adapter.getItem(1));
    }

    @Test
    public void filterButtonsListTheCallsOfTheirDirection() throws Exception {
        HistoriesActivity activity = openWithTwoCalls();
        RecyclerView list = activity.findViewById(R.id.HistoryList);
        // The filter buttons' binding sits on the view two levels above the list.
        RecyclerButtonsBinding tabs = (RecyclerButtonsBinding) DataBindingBase.getBinding((View) list.getParent().getParent());
        TourPageViewHolder adapter = (TourPageViewHolder) list.getAdapter();

        tabs.buttonTwo.performClick();
        waitUntil(() -> adapter.getItemCount() == 1);
        // Each number in the log has calls of one direction only, so a single-direction filter
        // leaves one row. Its first call carries the expected direction code.
        assertEquals(1, ((HistoryItemState) ((AppDetailsInfo) adapter.getItem(0)).items.get(0)).direction);

        tabs.buttonThree.performClick();
        // The count is already 1 from the previous filter, so the wait also checks the direction
        // to see that the list has changed.
        waitUntil(() -> adapter.getItemCount() == 1 && ((HistoryItemState) ((AppDetailsInfo) adapter.getItem(0)).items.get(0)).direction == 0);

        tabs.buttonOne.performClick();
        // The first button lists all calls again, back to two rows.
        waitUntil(() -> adapter.getItemCount() == 2);
    }

    @Test
    public void aRowShowsItsCountAndCategoryAndItsDenyButtonPutsTheNumberOnTheDenyList() throws Exception {
        // The controller is kept so the screen can be paused and resumed after the deny-list
        // registration.
        ActivityController<HistoriesActivity> controller = Robolectric.buildActivity(HistoriesActivity.class);
        HistoriesActivity activity = openWithTwoCalls(controller);
        RecyclerView list = activity.findViewById(R.id.HistoryList);
        HistoryItemBinding first = (HistoryItemBinding) row(list, 0);
        // "(2)" counts the two calls of the first number, and the subtitle shows the history
        // category label.
        assertEquals("(2)", first.titleText.getText().toString());
        assertEquals(NumberCategory.history.label, first.subtitleText.getText().toString());

        // Opening the row puts its button bar at position 1.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ButtonBarBinding buttons = (ButtonBarBinding) row(list, 1);
        assertTrue(buttons.ButtonBar2.isEnabled());
        buttons.ButtonBar2.performClick();
        // The deny button starts RegisterMyListNumberActivity; the helper returns that intent.
        Intent form = HistoryDetailActivityTest.started(shadowOf(activity), RegisterMyListNumberActivity.class);
        // Built from that intent, so the registration screen receives the number the row passed
        // on.
        RegisterMyListNumberActivity register = Robolectric.buildActivity(RegisterMyListNumberActivity.class, form).setup().get();
        ShadowLooper.idleMainLooper();
        ((BlockNumberBinding) register.binding).actionButton.performClick();
        // waitForRows waits for one stored row for the number and returns its list type code,
        // which must be the deny code.
        assertEquals(ListType.deny.code, RegisterMyListNumberActivityTest.waitForRows("0312345678", 1));

        // Back on the list, the row is fetched again and keeps the category it now has.
        controller.pause().resume();
        // The resumed screen fetches the rows again; the wait lasts until the first row's subtitle
        // shows the deny category label.
        waitUntil(() -> NumberCategory.deny.label.equals(((HistoryItemBinding) row(list, 0)).subtitleText.getText().toString()));
    }
}
