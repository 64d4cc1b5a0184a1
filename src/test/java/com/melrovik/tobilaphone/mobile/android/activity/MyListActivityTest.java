package com.melrovik.tobilaphone.mobile.android.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.databinding.BlockNumberBinding;
import app.databinding.ButtonTextBinding;
import app.number.NumberCategory;
import binding.DataBindingBase;

import com.melrovik.tobilaphone.mobile.android.fragment.MyListFragment;

/** The user's list screen shows the registered numbers, and its delete button removes one. */
@RunWith(RobolectricTestRunner.class)
public class MyListActivityTest {

    private static void registerNumber(String number, NumberCategory kind) throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), RegisterMyListNumberActivity.class)
                .putExtra("TEL_NUMBER", number)
                .putExtra("NUMBER_TYPE", RegisterMyListNumberActivity.toNumberTypeCode(kind));
        RegisterMyListNumberActivity form = Robolectric.buildActivity(RegisterMyListNumberActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        ((BlockNumberBinding) form.binding).actionButton.performClick();
        RegisterMyListNumberActivityTest.waitForRows(number, 1);
    }

    private static ListView openList(int expected) throws Exception {
        MyListActivity activity = Robolectric.buildActivity(MyListActivity.class).setup().get();
        MyListFragment fragment = (MyListFragment) activity.getSupportFragmentManager().findFragmentById(MyListActivity.CONTAINER_ID);
        ListView list = fragment.binding.listView;
        long end = System.currentTimeMillis() + 5_000L;
        while ((list.getAdapter() == null || list.getAdapter().getCount() != expected) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20L);
        }
        return list;
    }

    @Test
    public void bothAddedNumbersAreListed() throws Exception {
        registerNumber("0312345678", NumberCategory.deny);
        registerNumber("0698765432", NumberCategory.allow);

        assertEquals(2, openList(2).getAdapter().getCount());
    }

    @Test
    public void theRowsDeleteButtonRemovesTheNumber() throws Exception {
        registerNumber("0312345678", NumberCategory.deny);
        registerNumber("0698765432", NumberCategory.allow);
        ListView list = openList(2);

        View row = list.getAdapter().getView(0, null, list);
        View delete = ((ButtonTextBinding) DataBindingBase.getBinding(row)).button;
        // The first press arms the row, the second one deletes it.
        delete.performClick();
        delete.performClick();

        long end = System.currentTimeMillis() + 5_000L;
        while (list.getAdapter().getCount() != 1 && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20L);
        }
        assertEquals(1, list.getAdapter().getCount());
        // The list is newest first, so the row deleted was the number registered last.
        RegisterMyListNumberActivityTest.waitForRows("0698765432", 0);
        RegisterMyListNumberActivityTest.waitForRows("0312345678", 1);
    }
}
