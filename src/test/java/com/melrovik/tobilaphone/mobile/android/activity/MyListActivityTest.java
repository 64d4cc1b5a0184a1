/*
 * Robolectric tests that drive the list screen and the register form together. Each step builds an
 * activity, clicks a view, then polls the main looper until the database-backed screens catch up.
 * Rows are checked two ways: on screen through showsRows, and in the my_list_number table through
 * RegisterMyListNumberActivityTest.waitForRows. Forms opened by the list are built by hand from
 * the intent the click recorded, because Robolectric only records started activities.
 */
package com.melrovik.tobilaphone.mobile.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;

import app.databinding.BlockNumberBinding;
import app.databinding.ButtonTextBinding;
import app.databinding.FabListScreenBinding;
import app.mylist.ListType;
import app.number.NumberCategory;
import binding.DataBindingBase;
import cards.CardModel;

import com.melrovik.tobilaphone.mobile.android.R;
import com.melrovik.tobilaphone.mobile.android.fragment.MyListFragment;

/** The user's list screen: its rows and count, the add button, a row's edit form and its delete button. */
@RunWith(RobolectricTestRunner.class)
public class MyListActivityTest {

    /**
     * Polls the condition every 20 ms and idles the main looper between tries, for at most 5
     * seconds. It never fails on a timeout, so callers assert afterwards. A last idle runs
     * whatever the final step posted.
     */
    private static void waitUntil(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 5_000L;
        while (!done.call() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20L);
        }
        ShadowLooper.idleMainLooper();
    }

    /**
     * Opens the form prefilled, as other screens open it. The display name becomes "name of " plus
     * the number, and NUMBER_TYPE carries the code from toNumberTypeCode.
     */
    private static void registerNumber(String number, NumberCategory kind) throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), RegisterMyListNumberActivity.class)
                .putExtra("TEL_NUMBER", number)
                .putExtra("DISPLAY_NAME", "name of " + number)
                .putExtra("NUMBER_TYPE", RegisterMyListNumberActivity.toNumberTypeCode(kind));
        submit(Robolectric.buildActivity(RegisterMyListNumberActivity.class, intent).setup().get());
    }

    /** Presses the form's register button and waits for its thank-you. */
    private static void submit(final RegisterMyListNumberActivity form) throws Exception {
        // Idles first so the form's posted start-up work runs before the click.
        ShadowLooper.idleMainLooper();
        ((BlockNumberBinding) form.binding).actionButton.performClick();
        // isRegistered is only polled here. A form that never registers shows up later, as a row
        // count that fails.
        waitUntil(() -> form.presenter.isRegistered);
    }

    /** Opens the list screen and waits until it shows the given count of rows. */
    private static FabListScreenBinding openList(int expected) throws Exception {
        return showsRows(Robolectric.buildActivity(MyListActivity.class).setup(), expected);
    }

    /** Waits until the list screen shows the given count of rows, and its count says so. */
    private static FabListScreenBinding showsRows(ActivityController<MyListActivity> screen, final int expected) throws Exception {
        MyListActivity activity = screen.get();
        // The list lives in the fragment in CONTAINER_ID, so the binding is read from the fragment
        // rather than from the activity.
        MyListFragment fragment = (MyListFragment) activity.getSupportFragmentManager().findFragmentById(MyListActivity.CONTAINER_ID);
        final FabListScreenBinding binding = (FabListScreenBinding) fragment.binding;
        // The adapter can hold the rows before the ListView has laid out child views for them, so
        // both counts are waited for.
        waitUntil(() -> binding.listView.getChildCount() == expected && binding.listView.getAdapter().getCount() == expected);
        assertEquals(expected, binding.listView.getChildCount());
        // The count text is MyListCounts formatted with the row count. For example, two rows give
        // that string filled with 2.
        assertEquals(activity.getString(R.string.MyListCounts, expected), binding.countText.getText().toString());
        return binding;
    }

    /** The form that the last click started. */
    private static RegisterMyListNumberActivity startedForm() {
        // getNextStartedActivity removes the intent from the application's queue, so each call
        // returns the next start.
        Intent started = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        return Robolectric.buildActivity(RegisterMyListNumberActivity.class, started).setup().get();
    }

    @Test
    public void theAddButtonRegistersANumberWithItsNameAndEachKindButNoEmptyNumber() throws Exception {
        ActivityController<MyListActivity> screen = Robolectric.buildActivity(MyListActivity.class).setup();
        FabListScreenBinding list = showsRows(screen, 0);
        list.addButton.performClick();
        RegisterMyListNumberActivity empty = startedForm();
        // secondInput is the number field; the loop below types numbers into it.
        assertTrue(empty.binding.secondInput.isShown());
        ((BlockNumberBinding) empty.binding).actionButton.performClick();
        // Idles so the empty-number error dialog is showing before its message is read.
        ShadowLooper.idleMainLooper();
        assertEquals(empty.getString(R.string.RegisterMyListNumberDialogErrorMsgEmptyPhoneNumber),
                RegisterMyListNumberActivityTest.latestDialogMessage());

        // Index i pairs each kind with the icon at the same index: first icon allow, second deny,
        // third unwanted.
        ListType[] types = {ListType.allow, ListType.deny, ListType.unwanted};
        for (int i = 0; i < 3; i++) {
            list.addButton.performClick();
            // The list is paused and stopped as if the form covered it, so the restart below
            // brings it back to the front.
            screen.pause().stop();
            RegisterMyListNumberActivity form = startedForm();
            View[] icons = {form.binding.firstIconView, form.binding.secondIconView, form.binding.thirdIconView};
            // Gives the numbers 0312345670, 0312345671 and 0312345672, each stored under its own
            // row.
            form.binding.secondInput.setText("031234567" + i);
            form.binding.firstInput.setText("name " + i);
            icons[i].performClick();
            submit(form);
            // Exactly one row per number, whose type is the code of the icon clicked.
            assertEquals(types[i].code, RegisterMyListNumberActivityTest.waitForRows("031234567" + i, 1));
            // Back on the list, which was bound before these rows were loaded.
            screen.restart().start().resume();
            // After the i-th registration the list shows i + 1 rows.
            showsRows(screen, i + 1);
        }
        // Newest first.
        assertEquals("name 0", ((CardModel) list.listView.getAdapter().getItem(2)).title);
    }

    @Test
    public void aTappedRowOpensItsFormAndEditingTheNameKeepsItsKind() throws Exception {
        registerNumber("0312345678", NumberCategory.deny);
        ListView list = openList(1).listView;

        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
        final RegisterMyListNumberActivity form = startedForm();
        // Waits for the form to finish its start before typing, so the edit goes into a loaded
        // form.
        waitUntil(() -> form.presenter.isDone);
        form.binding.firstInput.setText("new name");
        submit(form);

        // Still one row with the deny code, so editing the name updated the row instead of adding
        // one.
        assertEquals(ListType.deny.code, RegisterMyListNumberActivityTest.waitForRows("0312345678", 1));
        assertEquals("new name", ((CardModel) openList(1).listView.getAdapter().getItem(0)).title);
    }

    @Test
    public void theRowsDeleteButtonRemovesTheNumber() throws Exception {
        registerNumber("0312345678", NumberCategory.deny);
        registerNumber("0698765432", NumberCategory.allow);
        ListView list = openList(2).listView;

        // The row's binding is looked up from its view. Child 0 is the newest row.
        View delete = ((ButtonTextBinding) DataBindingBase.getBinding(list.getChildAt(0))).button;
        // The first press arms the row, the second one deletes it.
        delete.performClick();
        delete.performClick();

        // The list is newest first, so the row deleted was the number registered last.
        RegisterMyListNumberActivityTest.waitForRows("0698765432", 0);
        // The other number's row is untouched.
        RegisterMyListNumberActivityTest.waitForRows("0312345678", 1);
        openList(1);
    }
}
