package ui;

import android.content.Context;
import android.content.DialogInterface;

import com.melrovik.tobilaphone.mobile.android.R;

import app.dialog.CloseDialogBuilder;
import dialog.AlertDialogBuilder;

public final class CloseDialog extends AlertDialogBuilder implements CloseDialogBuilder {
    public final void setCloseButton(DialogInterface.OnClickListener onClickListener) {
        setPositiveButton(R.string.DialogCloseButton, onClickListener);
    }

    /**
     * Protected, so only subclasses or package classes can create it without a context; such a
     * dialog can be set up but not shown.
     */
    protected CloseDialog() {
        super(null);
    }

    public CloseDialog(Context context) {
        super(context);
    }
}
