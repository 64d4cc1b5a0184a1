package com.melrovik.tobilaphone.mobile.android.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.calllog.CallLogItem;
import app.di.SingletonCImpl;
import app.logging.CoroutineLauncher;

/** The SMS detail screen shows the stored junk SMS of the sender it is opened for. */
@RunWith(RobolectricTestRunner.class)
public class SmsDetailActivityTest {

    @Test
    public void showsTheStoredMessagesOfTheSender() throws Exception {
        SingletonCImpl component = (SingletonCImpl) CoroutineLauncher.getComponent(ApplicationProvider.getApplicationContext());
        component.getHistoryRepository().insert(new CallLogItem("+819012345678", null, "unpaid bill", "unpaid bill", 1000L, false, 5L, 0L));
        component.getHistoryRepository().insert(new CallLogItem("+819087654321", null, "other", "other", 2000L, false, 6L, 0L));

        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SmsDetailActivity.class)
                .putExtra("phone_number", "+819012345678");
        SmsDetailActivity activity = Robolectric.buildActivity(SmsDetailActivity.class, intent).setup().get();
        RecyclerView list = activity.binding.recyclerView;
        long end = System.currentTimeMillis() + 5_000L;
        while (list.getAdapter().getItemCount() == 0 && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20L);
        }

        assertEquals(1, list.getAdapter().getItemCount());
    }
}
