package listener;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/** A button inside a dialog's own layout that closes the dialog. */
public final class DialogButtonClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;
    public final Dialog dialog;

    public DialogButtonClickListener(Activity activity, int kind, Dialog dialog) {
        this.activity = activity;
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
