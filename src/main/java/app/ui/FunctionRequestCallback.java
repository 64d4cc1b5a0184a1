/*
 * Shows the outcome of posting a function request on FunctionRequestActivity as an alert that has
 * only a close button. Type 0 takes the success value and shows the posted text; every other type
 * casts the value to Throwable and shows the failure text. The received value is used only in its
 * cast. Both dialogs close through GenericDialogClickListener variant 6 with the activity as
 * context.
 */
package app.ui;

import android.content.Context;

import com.melrovik.tobilaphone.mobile.android.R;
import com.melrovik.tobilaphone.mobile.android.activity.FunctionRequestActivity;

import app.dialog.CloseDialogBuilder;
import app.logging.AppUtils;
import app.rx.ValueConsumer;

public final class FunctionRequestCallback implements ValueConsumer {
    /**
     * Set once in the constructor; only 0 reaches the success branch, and every other number falls
     * to the failure branch.
     */
    public final int type;
    public final FunctionRequestActivity activity;

    public FunctionRequestCallback(FunctionRequestActivity functionRequestActivity, int i) {
        this.type = i;
        this.activity = functionRequestActivity;
    }

    @Override
    public final void accept(Object obj) {
        Context context;
        switch (this.type) {
            case 0:
                Boolean bool = (Boolean) obj;
                context = this.activity;
                int i = FunctionRequestActivity.DEFAULT_INDEX;
                CloseDialogBuilder createAlertBuilder = AppUtils.createAlertBuilder(context, context.getString(R.string.FunctionRequestPost), context.getString(R.string.FunctionRequestPostMsg));
                createAlertBuilder.setCloseButton(new GenericDialogClickListener(6, context));
                createAlertBuilder.show();
                return;
            default:
                // A value of any other class fails at this cast, so the error dialog shows only
                // for a Throwable.
                Throwable th = (Throwable) obj;
                context = this.activity;
                int i2 = FunctionRequestActivity.DEFAULT_INDEX;
                CloseDialogBuilder createAlertBuilder2 = AppUtils.createAlertBuilder(context, context.getString(R.string.FunctionRequestPostFail), context.getString(R.string.FunctionRequestPostFailMsg));
                createAlertBuilder2.setCloseButton(new GenericDialogClickListener(6, context));
                createAlertBuilder2.show();
                return;
        }
    }
}
