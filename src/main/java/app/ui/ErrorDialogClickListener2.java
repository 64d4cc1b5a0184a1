package app.ui;

import android.content.DialogInterface;

import com.melrovik.tobilaphone.mobile.android.activity.MelrovikLoginActivity;

/**
 * Close button of the login screen's error dialogs. It dismisses the dialog; kind 1 then hands
 * the customer code it was given back to the screen.
 */
public final class ErrorDialogClickListener2 implements DialogInterface.OnClickListener {
    public final MelrovikLoginActivity activity;
    public final int kind;
    public final String customerCode;

    public ErrorDialogClickListener2(MelrovikLoginActivity activity, int kind, String customerCode) {
        this.activity = activity;
        this.kind = kind;
        this.customerCode = customerCode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (kind == 1) {
            activity.returnCustomerCode(customerCode);
        }
    }
}
