/*
 * Click listener that forwards each clicked View to the k method of a CallbackLambda, stored as a
 * Function1 method reference.
 */
package app.di;

import android.view.View;

import app.init.CallbackLambda;

import b7.Intrinsics;

import functions.Function1;

public final class DelegatingClickListener implements View.OnClickListener {
    public final int id;
    public final Function1 callback;

    public DelegatingClickListener(int i, CallbackLambda callbackLambda) {
        this.id = i;
        this.callback = callbackLambda::k;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View p0) {
        // Both id branches run the same steps, so the id does not change what a click does.
        switch (this.id) {
            case 0:
                int i = OverlayPermissionGuideDialog.INITIAL_VALUE;
                Function1 function1 = this.callback;
                Intrinsics.k("$tmp0", function1);
                // The clicked View is passed through unchanged, and whatever the callback returns
                // is ignored.
                function1.invoke(p0);
                return;
            default:
                int i2 = OverlayPermissionGuideDialog.INITIAL_VALUE;
                Function1 function12 = this.callback;
                Intrinsics.k("$tmp0", function12);
                function12.invoke(p0);
                return;
        }
    }
}
