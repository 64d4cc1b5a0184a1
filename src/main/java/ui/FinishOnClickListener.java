/*
 * Dialog click listener that dismisses the dialog and then finishes the Activity and removes its
 * task.
 */
package ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

public final class FinishOnClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Context context;

    /**
     * The context must be an Activity, because onClick casts it and would throw ClassCastException
     * otherwise.
     */
    public FinishOnClickListener(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.kind;
        Context context = this.context;
        // Both branches do the same thing, so kind has no effect on behaviour.
        switch (i2) {
            case 0:
                dialogInterface.dismiss();
                ((Activity) context).finishAndRemoveTask();
                break;
            default:
                dialogInterface.dismiss();
                ((Activity) context).finishAndRemoveTask();
                break;
        }
    }
}
