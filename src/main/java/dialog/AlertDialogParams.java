package dialog;

import android.content.Context;
import android.content.DialogInterface;

/**
 * The values an AlertDialogBuilder collects before it builds the dialog. Callers may set the
 * fields directly; create() reads them all.
 */
public final class AlertDialogParams {
    public final Context context;
    public final int theme;
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
    public CharSequence neutralButtonText;
    public DialogInterface.OnClickListener neutralButtonListener;
    public CharSequence[] items;
    public DialogInterface.OnClickListener onClickListener;
    public boolean cancelable = true;

    public AlertDialogParams(Context context, int theme) {
        this.context = context;
        this.theme = theme;
    }
}
