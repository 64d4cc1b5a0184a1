/*
 * Click handler for a button inside a custom dialog view: it runs the given action and then calls
 * h() on the dialog, in that order.
 */
package app.startup;

import android.view.View;

public final class DialogActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Runnable action;
    public final h.k_2 dialog;

    public DialogActionClickListener(PermissionSettingsRunnable runnable, h.k_2 alertDialog, int i) {
        this.kind = i;
        this.action = runnable;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        h.k_2 alertDialog = this.dialog;
        Runnable runnable = this.action;
        // Kind 0 and every other kind take the same two steps, and the action always runs before
        // h() is called on the dialog.
        switch (i) {
            case 0:
                runnable.run();
                alertDialog.h();
                return;
            default:
                runnable.run();
                alertDialog.h();
                return;
        }
    }
}
