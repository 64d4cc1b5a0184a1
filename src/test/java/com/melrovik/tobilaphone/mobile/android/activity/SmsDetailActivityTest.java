/*
 * Stores two messages from different senders in the history repository and opens the detail screen
 * for one of them. It polls until the adapter has items, then lays the list out so a row exists
 * and checks that row's bound text.
 */
package com.melrovik.tobilaphone.mobile.android.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.calllog.CallLogItem;
import app.databinding.DateTimeItemBinding;
import app.di.SingletonCImpl;
import app.logging.CoroutineLauncher;
import binding.DataBindingBase;

/** The SMS detail screen shows the stored junk SMS of the sender it is opened for, each with its text. */
@RunWith(RobolectricTestRunner.class)
public class SmsDetailActivityTest {

    @Test
    public void showsTheStoredMessagesOfTheSender() throws Exception {
        // Reaches the app's history repository through its component, the same store the screen
        // reads.
        SingletonCImpl component = (SingletonCImpl) CoroutineLauncher.getComponent(ApplicationProvider.getApplicationContext());
        component.getHistoryRepository().insert(new CallLogItem("+819012345678", null, "unpaid bill", "please pay the unpaid bill", 1000L, false, 5L, 0L));
        // A second sender whose message must not appear on this screen.
        component.getHistoryRepository().insert(new CallLogItem("+819087654321", null, "other", "other", 2000L, false, 6L, 0L));

        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SmsDetailActivity.class)
                .putExtra("phone_number", "+819012345678");
        SmsDetailActivity activity = Robolectric.buildActivity(SmsDetailActivity.class, intent).setup().get();
        RecyclerView list = activity.binding.recyclerView;
        long end = System.currentTimeMillis() + 5_000L;
        // Polls for up to 5 seconds, idling the main looper so the screen's load can finish.
        while (list.getAdapter().getItemCount() == 0 && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20L);
        }

        // Only the opened sender's message is listed.
        assertEquals(1, list.getAdapter().getItemCount());
        // The row shows the message's text.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // A RecyclerView creates view holders only once measured and laid out; before that
        // findViewHolderForAdapterPosition returns null. A fixed 1080 by 1920 area gives it room
        // for the row.
        list.layout(0, 0, 1080, 1920);
        DateTimeItemBinding row = (DateTimeItemBinding) DataBindingBase.getBinding(list.findViewHolderForAdapterPosition(0).itemView);
        // Data binding applies values on a later frame, so pending bindings are run now before the
        // text is read.
        row.executePendingBindings();
        // The row's title shows the message body, the fourth constructor argument, not the shorter
        // "unpaid bill" text.
        assertEquals("please pay the unpaid bill", row.titleText.getText().toString());
    }
}
