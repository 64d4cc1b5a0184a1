package h;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/** An alert dialog built by j_2: show() shows it and h() closes it. */
public final class k_2 implements DialogInterface {
    public final AlertDialog dialog;

    public k_2(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    /** Closes the dialog. */
    public void h() {
        dialog.dismiss();
    }

    @Override
    public void cancel() {
        dialog.cancel();
    }

    @Override
    public void dismiss() {
        dialog.dismiss();
    }
}
