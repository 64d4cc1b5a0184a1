package common;

import android.content.Context;

import com.melrovik.tobilaphone.mobile.android.R;

import dialog.AlertDialogBuilder;

/** Builds the app's confirmation dialogs. */
public final class DialogHelper {
    private DialogHelper() {
    }

    /**
     * A dialog with the title, the message and a cancel button; the caller adds the positive
     * button. Back press dismisses it.
     */
    public static AlertDialogBuilder createDialog(Context context, String title, String message) {
        AlertDialogBuilder builder = new AlertDialogBuilder(context, R.style.AlertDialog);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setNegativeButton(context.getString(R.string.DialogCancelButton), null);
        builder.setCancelable(true);
        return builder;
    }
}
