/*
 * Opens the my-list form with the same extras the other screens use, presses its button or menu,
 * and then reads my_list_number straight from the app's database. waitForRows and
 * latestDialogMessage are shared with MyListActivityTest. Rows are matched on the number's E.164
 * form, so the check compares what was normalized, not the typed text.
 */
package com.melrovik.tobilaphone.mobile.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.melrovik.core.database.TpmDatabase;
import com.melrovik.tobilaphone.mobile.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.databinding.BlockNumberBinding;
import app.di.SingletonCImpl;
import app.logging.CoroutineLauncher;
import app.mylist.ListType;
import app.number.NumberCategory;
import app.number.PhoneNumber;

/** The my-list form: what it registers, edits and deletes is what my_list_number holds. */
@RunWith(RobolectricTestRunner.class)
public class RegisterMyListNumberActivityTest {

    /**
     * Builds and sets up the form, then idles once so its posted start-up work has run before the
     * caller clicks.
     */
    private static RegisterMyListNumberActivity open(String number, NumberCategory kind) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), RegisterMyListNumberActivity.class)
                .putExtra("TEL_NUMBER", number)
                .putExtra("DISPLAY_NAME", "name of " + number)
                .putExtra("NUMBER_TYPE", RegisterMyListNumberActivity.toNumberTypeCode(kind));
        RegisterMyListNumberActivity activity = Robolectric.buildActivity(RegisterMyListNumberActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Waits until the number has the given count of rows and returns the type of its last one. */
    static int waitForRows(String number, int count) throws Exception {
        // Reaches the database through the app's component, the same instance the form writes to.
        SingletonCImpl component = (SingletonCImpl) CoroutineLauncher.getComponent(ApplicationProvider.getApplicationContext());
        TpmDatabase database = (TpmDatabase) component.databaseProvider.get();
        // normalized_number holds the E.164 form, so the typed number is converted the same way
        // before querying.
        String normalized = new PhoneNumber(number).toE164();
        long end = System.currentTimeMillis() + 5_000L;
        while (true) {
            ShadowLooper.idleMainLooper();
            // Queries again on each try and closes the cursor each time, so every check sees the
            // latest writes.
            try (Cursor cursor = database.query("SELECT type FROM my_list_number WHERE normalized_number = ?", new Object[]{normalized})) {
                // Returns either on a match or at the 5-second deadline. At the deadline the
                // assertion fails unless the count matches.
                if (cursor.getCount() == count || System.currentTimeMillis() > end) {
                    assertEquals(count, cursor.getCount());
                    // Gives the last row's type, or -1 when there are no rows. For example,
                    // waitForRows(n, 0) returns -1.
                    return cursor.moveToLast() ? cursor.getInt(0) : -1;
                }
            }
            Thread.sleep(20L);
        }
    }

    /**
     * Presses without waiting for the save; callers wait through waitForRows.
     */
    private static void register(RegisterMyListNumberActivity activity) {
        ((BlockNumberBinding) activity.binding).actionButton.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Reads the message view of the most recent dialog and fails if no dialog was shown.
     */
    static String latestDialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        TextView message = dialog.findViewById(android.R.id.message);
        return message.getText().toString();
    }

    @Test
    public void twoAddedNumbersAreBothStored() throws Exception {
        register(open("0312345678", NumberCategory.deny));
        register(open("0698765432", NumberCategory.allow));

        assertEquals(ListType.deny.code, waitForRows("0312345678", 1));
        assertEquals(ListType.allow.code, waitForRows("0698765432", 1));
    }

    @Test
    public void editingAStoredNumberChangesItsKind() throws Exception {
        register(open("0312345678", NumberCategory.allow));
        assertEquals(ListType.allow.code, waitForRows("0312345678", 1));

        RegisterMyListNumberActivity again = open("0312345678", NumberCategory.allow);
        long end = System.currentTimeMillis() + 5_000L;
        // Waits until the presenter reports done, so the stored row has been loaded before the
        // kind is changed.
        while (!again.presenter.isDone && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20L);
        }
        // The second icon selects deny, the same icon order the list test uses.
        again.binding.secondIconView.performClick();
        register(again);

        // The row is there already: wait for the update to change its kind.
        end = System.currentTimeMillis() + 5_000L;
        // Each call here can itself wait up to 5 seconds, and it asserts one row every time. This
        // loop only waits for the type to change.
        while (waitForRows("0312345678", 1) != ListType.deny.code && System.currentTimeMillis() < end) {
            Thread.sleep(20L);
        }
        assertEquals(ListType.deny.code, waitForRows("0312345678", 1));
    }

    @Test
    public void deletingAStoredNumberRemovesIt() throws Exception {
        register(open("0312345678", NumberCategory.deny));
        waitForRows("0312345678", 1);

        RegisterMyListNumberActivity again = open("0312345678", NumberCategory.deny);
        // The delete menu item asks for confirmation; its positive button performs the delete.
        again.onOptionsItemSelected(new RoboMenuItem(R.id.delete));
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        waitForRows("0312345678", 0);
    }

    @Test
    public void tooShortNumberIsRefusedWithTheFormsMessage() throws Exception {
        // "1234" is too short and is refused with the same message as an empty number.
        RegisterMyListNumberActivity activity = open("1234", NumberCategory.deny);
        register(activity);

        assertEquals(activity.getString(R.string.RegisterMyListNumberDialogErrorMsgEmptyPhoneNumber), latestDialogMessage());
        // Nothing is stored for the refused number.
        waitForRows("1234", 0);
    }
}
