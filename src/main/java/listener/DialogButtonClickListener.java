package listener;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.ui.ActionClickListener;

/**
 * A button inside a dialog's own layout; kind picks the handler of ActionClickListener that the
 * click runs (kind 5: the number-search result's close, which also empties the search field).
 */
public final class DialogButtonClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;
    public final AlertDialog dialog;

    public DialogButtonClickListener(Activity activity, int kind, AlertDialog dialog) {
        this.activity = activity;
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        new ActionClickListener(activity, kind, new h.k_2(dialog)).onClick(view);
    }
}
