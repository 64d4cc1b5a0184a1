/*
 * Consumes the results of a registration flow for BlockNumberViewModel, with the type choosing the
 * reaction. Type 0 shows a thank-you dialog and marks the view model as registered, and type 1
 * just finishes the activity. Any other type treats the value as a Throwable, prints it for
 * debugging and finishes the activity.
 */
package app.blocklist;

import android.content.Context;

import app.ui.GenericDialogClickListener;

import com.melrovik.tobilaphone.mobile.android.R;

import app.logging.AppUtils;

import androidutil.CompatUtils;

import rxfunctions.Consumer;

import ui.CloseDialog;

public final class RegisterResultConsumer implements Consumer {
    public final int type;
    public final BlockNumberViewModel viewModel;

    public RegisterResultConsumer(BlockNumberViewModel blockNumberViewModel, int type) {
        this.type = type;
        this.viewModel = blockNumberViewModel;
    }

    @Override
    public final void accept(Object obj) {
        BlockNumberViewModel blockNumberViewModel = this.viewModel;
        switch (this.type) {
            case 0:
                Context context = blockNumberViewModel.activity;
                CloseDialog createAlertBuilder = AppUtils.createAlertBuilder(context, context.getString(R.string.RegisterMyListNumberDialogTitle), context.getString(R.string.RegisterMyListNumberDialogThankYouMsg));
                createAlertBuilder.setCloseButton(new GenericDialogClickListener(6, context));
                createAlertBuilder.show();
                // Set after the dialog is shown, so isRegistered becomes true only once a success
                // value arrives.
                blockNumberViewModel.isRegistered = true;
                return;
            case 1:
                blockNumberViewModel.activity.finish();
                return;
            default:
                Throwable th = (Throwable) obj;
                CompatUtils.printDebug(th);
                blockNumberViewModel.activity.finish();
                return;
        }
    }
}
