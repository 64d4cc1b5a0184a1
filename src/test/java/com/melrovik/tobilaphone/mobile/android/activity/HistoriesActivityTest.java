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
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CallLog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.history.AppDetailsInfo;
import app.ui.lists.ListItemViewHolder;
import app.ui.lists.TourPageViewHolder;

import com.melrovik.tobilaphone.mobile.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The history screen: its call tab lists the phone's call log, or says that there is none; a
 * tapped row opens to its detail row (the button bar for that number) and closes again.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoriesActivityTest {

    /** The phone's call log with two calls from two numbers. */
    public static final class TwoCallsLog extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"number", "name", "type", "date", "duration"});
            long now = System.currentTimeMillis();
            cursor.addRow(new Object[]{"0312345678", "Sato", CallLog.Calls.INCOMING_TYPE, now - 60_000L, 30L});
            cursor.addRow(new Object[]{"0698765432", null, CallLog.Calls.OUTGOING_TYPE, now - 120_000L, 10L});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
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

    /** Opens the screen and waits until the call tab has left its progress state. */
    private static HistoriesActivity openAndLoad() throws Exception {
        HistoriesActivity activity = Robolectric.buildActivity(HistoriesActivity.class).setup().get();
        long end = System.currentTimeMillis() + 5_000L;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            View progress = activity.findViewById(R.id.HistoryFirstMessage);
            if (progress != null && progress.getVisibility() != View.VISIBLE) {
                break;
            }
            Thread.sleep(20L);
        }
        return activity;
    }

    /** Opens the screen over the two-call log and waits until both rows are listed and the load has ended. */
    private static HistoriesActivity openWithTwoCalls() throws Exception {
        Robolectric.setupContentProvider(TwoCallsLog.class, CallLog.AUTHORITY);
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.READ_CALL_LOG);
        HistoriesActivity activity = openAndLoad();
        RecyclerView list = activity.findViewById(R.id.HistoryList);
        long end = System.currentTimeMillis() + 5_000L;
        while (list.getAdapter().getItemCount() < 2 && System.currentTimeMillis() < end) {
            Thread.sleep(20L);
            ShadowLooper.idleMainLooper();
        }
        // The end of the load reaches the main thread just after the last row.
        Thread.sleep(100L);
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Lays the list out as a frame would, so that its rows have views. */
    private static void layOut(RecyclerView list) {
        ShadowLooper.idleMainLooper();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void emptyHistoryShowsTheEmptyState() throws Exception {
        HistoriesActivity activity = openAndLoad();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.HistoryEmpty).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.HistoryList).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.HistoryFirstMessage).getVisibility());
    }

    @Test
    public void callsInTheCallLogAreListed() throws Exception {
        HistoriesActivity activity = openWithTwoCalls();

        RecyclerView list = activity.findViewById(R.id.HistoryList);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
        // With rows listed the empty text stays hidden, also after the load has ended.
        assertEquals(View.GONE, activity.findViewById(R.id.HistoryEmpty).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.HistoryFirstMessage).getVisibility());
    }

    @Test
    public void tappingARowOpensItsDetailRowAndTappingAgainClosesIt() throws Exception {
        HistoriesActivity activity = openWithTwoCalls();
        RecyclerView list = activity.findViewById(R.id.HistoryList);
        TourPageViewHolder adapter = (TourPageViewHolder) list.getAdapter();
        layOut(list);
        AppDetailsInfo first = (AppDetailsInfo) adapter.getItem(0);
        AppDetailsInfo second = (AppDetailsInfo) adapter.getItem(1);

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        layOut(list);

        // The detail row of the tapped number comes in right under its row.
        assertEquals(3, adapter.getItemCount());
        assertTrue(first.expanded);
        RecyclerView.ViewHolder detail = list.findViewHolderForAdapterPosition(1);
        assertTrue(detail instanceof ListItemViewHolder);
        assertSame(first, ((ListItemViewHolder) detail).binding.viewModel);
        assertEquals(View.VISIBLE, detail.itemView.getVisibility());
        assertSame(second, adapter.getItem(2));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        layOut(list);

        assertEquals(2, adapter.getItemCount());
        assertSame(second, adapter.getItem(1));
    }
}
