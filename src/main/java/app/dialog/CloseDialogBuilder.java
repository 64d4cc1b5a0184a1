package app.dialog;

import android.content.DialogInterface;

import app.compat.CompatDialogBuilder;

/**
 * An alert dialog with a single close button.
 */
public interface CloseDialogBuilder extends CompatDialogBuilder {
    void setCloseButton(DialogInterface.OnClickListener listener);
}
