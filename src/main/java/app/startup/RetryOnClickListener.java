/*
 * Retry button for StartupPresenter's authentication dialogs: it dismisses the dialog and calls
 * start() again, which builds the license observation anew.
 */
package app.startup;

import android.content.DialogInterface;

import b7.v0_2;

public final class RetryOnClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final StartupPresenter presenter;

    public RetryOnClickListener(StartupPresenter startupPresenter, int i) {
        this.kind = i;
        this.presenter = startupPresenter;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i10 = this.kind;
        StartupPresenter startupPresenter = this.presenter;
        // Both kinds behave the same, and dismissal comes before the restart. Kind 0 is used by
        // the dialog shown after login is cancelled, and kind 1 by the failure dialog.
        switch (i10) {
            case 0:
                v0_2.k("this$0", startupPresenter);
                dialogInterface.dismiss();
                startupPresenter.start();
                return;
            default:
                v0_2.k("this$0", startupPresenter);
                dialogInterface.dismiss();
                startupPresenter.start();
                return;
        }
    }
}
