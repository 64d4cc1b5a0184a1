/*
 * Routes a click to one of a ConfirmDialog's two actions, chosen by the index fixed at
 * construction.
 */
package app.di;

import android.view.View;

public final class SecondaryButtonClickListener implements View.OnClickListener {
    public final int which;
    public final ConfirmDialog dialog;

    public SecondaryButtonClickListener(ConfirmDialog dialog, int which) {
        this.which = which;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // 0 calls firstAction's a(); any other value, not only 1, calls secondAction's.
        switch (this.which) {
            case 0:
                this.dialog.firstAction.a();
                return;
            default:
                this.dialog.secondAction.a();
                return;
        }
    }
}
