/*
 * Shows the outcome of posting a bug report on BugReportActivity as an alert with a single close
 * button. Type 0 handles the success value and shows the posted message; any other type treats the
 * value as a Throwable and shows the failure message. Neither branch reads the value beyond its
 * cast. Both close buttons use GenericDialogClickListener variant 6 on the activity.
 */
package app.ui;

import android.content.Context;

import com.melrovik.tobilaphone.mobile.android.R;
import com.melrovik.tobilaphone.mobile.android.activity.BugReportActivity;

import app.dialog.CloseDialogBuilder;
import app.logging.AppUtils;
import app.rx.ValueConsumer;

public final class BugReportCallback implements ValueConsumer {
    /**
     * Fixed at construction; 0 selects the success branch and every other value the error branch.
     */
    public final int type;
    public final BugReportActivity activity;

    public BugReportCallback(BugReportActivity bugReportActivity, int i) {
        this.type = i;
        this.activity = bugReportActivity;
    }

    @Override
    public final void accept(Object obj) {
        Context context;
        switch (this.type) {
            case 0:
                // A value that is not a Boolean fails here with ClassCastException before any
                // dialog is built.
                Boolean bool = (Boolean) obj;
                context = this.activity;
                int i = BugReportActivity.DEFAULT_INDEX;
                CloseDialogBuilder createAlertBuilder = AppUtils.createAlertBuilder(context, context.getString(R.string.BugReportPost), context.getString(R.string.BugReportPostMsg));
                createAlertBuilder.setCloseButton(new GenericDialogClickListener(6, context));
                createAlertBuilder.show();
                return;
            default:
                Throwable th = (Throwable) obj;
                context = this.activity;
                int i2 = BugReportActivity.DEFAULT_INDEX;
                CloseDialogBuilder createAlertBuilder2 = AppUtils.createAlertBuilder(context, context.getString(R.string.BugReportPostFail), context.getString(R.string.BugReportPostFailMsg));
                createAlertBuilder2.setCloseButton(new GenericDialogClickListener(6, context));
                createAlertBuilder2.show();
                return;
        }
    }
}
