/*
 * Handles the confirm tap of a delete dialog. It takes the number's E.164 form and queues a delete
 * of the matching my-list row on the database's query executor. It then dismisses the dialog and
 * closes the screen without waiting for the delete.
 */
package ui;

import android.content.DialogInterface;

import app.blocklist.BlockNumberViewModel;
import app.mylist.MyListNumberDao;
import app.number.PhoneNumber;

/**
 * OK button of the my-list delete confirmation: the number is removed from the my-list table in
 * the background and the register screen closes.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public static final String DELETE_SQL = "DELETE FROM my_list_number WHERE normalized_number = ?";

    public final BlockNumberViewModel viewModel;
    public final int kind;
    public final PhoneNumber number;

    public DialogClickListener(BlockNumberViewModel viewModel, int kind, PhoneNumber number) {
        this.viewModel = viewModel;
        this.kind = kind;
        this.number = number;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        final MyListNumberDao dao = viewModel.repository.getMyListDao();
        final String normalizedNumber = number.toE164();
        // The write runs off the calling thread, and the number is bound as a parameter rather
        // than placed in the SQL text.
        dao.database.getQueryExecutor().execute(new Runnable() {
            @Override
            public void run() {
                dao.database.getOpenHelper().getWritableDatabase().execSQL(DELETE_SQL, new Object[]{normalizedNumber});
            }
        });
        dialog.dismiss();
        viewModel.activity.finish();
    }
}
