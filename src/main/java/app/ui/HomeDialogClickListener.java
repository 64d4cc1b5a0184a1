/*
 * Dialog button handler for HomeActivity with three behaviours chosen by the variant. Variant 0
 * stores a never-show flag for the duplicate-billing dialog. Variant 1 logs a review tap and
 * starts an in-app review request, attaching a DispatchingCallback to the resulting task. Any
 * other variant logs a confirm tap and hands an AriesLoginActivity intent to the activity's
 * resultLauncher. Variant 1 dismisses the dialog without waiting for the review task to finish.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import analytics.Analytics;

import app.helper.AppHelper;

import b7.v0_2;

import app.melrovik.tasks.DispatchingCallback;

import com.melrovik.tobilaphone.mobile.android.activity.AriesLoginActivity;
import com.melrovik.tobilaphone.mobile.android.activity.HomeActivity;

import app.review.DialogStatus;

import status.ApiClient;
import prefs.PrefKey;

import app.logging.q9_2;

public final class HomeDialogClickListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final HomeActivity activity;

    public HomeDialogClickListener(HomeActivity homeActivity, int i) {
        this.variant = i;
        this.activity = homeActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.variant) {
            case 0:
                int i2 = HomeActivity.initialIndex;
                HomeActivity homeActivity = this.activity;
                v0_2.k("this$0", homeActivity);
                Analytics.track(Analytics.Home_DoubleBilling_NeverShow_Tap, null, 7);
                DialogStatus dialogStatus = homeActivity.dialogStatus;
                // dialogStatus must be assigned before this dialog can be clicked. Otherwise the
                // click ends in an exception before anything is stored.
                if (dialogStatus == null) {
                    v0_2.G("dialogStatus");
                    throw null;
                }
                ApiClient apiClient = dialogStatus.apiClient;
                // The flag is only ever set to true here, never cleared. The dialog is dismissed
                // after the write.
                apiClient.store.putBoolean(PrefKey.NEVER_SHOW_DUPLICATE_BILLING_DIALOG, true);
                dialogInterface.dismiss();
                return;
            case 1:
                Context context = this.activity;
                int i3 = HomeActivity.initialIndex;
                v0_2.k("this$0", context);
                Analytics event = Analytics.Home_User_Review_Dialog_Review_Tap;
                Bundle bundle = new Bundle();
                AppHelper.putTypedValue(bundle, event.category, null);
                AppHelper.putTypedValue(bundle, event.action, null);
                AppHelper.putTypedValue(bundle, event.label, null);
                AppHelper.getAnalytics().a("Home_User_Review_Dialog_Review_Tap", bundle);
                Context applicationContext = context.getApplicationContext();
                // Falls back to the activity itself when getApplicationContext returns null.
                Context reviewContext = applicationContext == null ? context : applicationContext;
                Object[] requestArgs = new Object[1];
                s2.l_2 reviewManager = new s2.l_2(new e6.e_2(reviewContext));
                e6.e_2 reviewClient = (e6.e_2) reviewManager.v;
                c2.a_2 logger = e6.e_2.c;
                requestArgs[0] = reviewClient.b;
                logger.f("requestInAppReview (%s)", requestArgs);
                a5.t_2 task;
                // When reviewClient.a is null, no service request is made and task comes from
                // q9_2.j instead.
                if (reviewClient.a == null) {
                    Object[] noArgs = new Object[0];
                    // 6 is Log.ERROR, so the message is formatted only when error logging is
                    // enabled for that tag.
                    if (Log.isLoggable("PlayCore", 6)) {
                        Log.e("PlayCore", c2.a_2.g(logger.v, "Play Store app is either not installed or not the official version", noArgs));
                    }
                    task = q9_2.j(new y3.k_2());
                } else {
                    a5.k_2 taskSource = new a5.k_2();
                    f6.j_2 connection = reviewClient.a;
                    f6.h_2 request = new f6.h_2(reviewClient, taskSource, taskSource, 2);
                    // Two separate synchronized blocks use the same lock. The first registers the
                    // task source and attaches a callback to its task. The second increments a
                    // counter and logs only when the counter was already above zero.
                    synchronized (connection.f) {
                        connection.e.add(taskSource);
                        taskSource.a.l(new z3.n0_2(connection, taskSource));
                    }
                    synchronized (connection.f) {
                        if (connection.k.getAndIncrement() > 0) {
                            c2.a_2 connectionLogger = connection.b;
                            Object[] noArgs = new Object[0];
                            connectionLogger.getClass();
                            // 3 is Log.DEBUG.
                            if (Log.isLoggable("PlayCore", 3)) {
                                Log.d("PlayCore", c2.a_2.g(connectionLogger.v, "Already connected to the service.", noArgs));
                            }
                        }
                    }
                    f6.h_2 bindRequest = new f6.h_2(connection, taskSource, request, 0);
                    // The bind request is posted to the handler from connection.a(), so task is
                    // taskSource's task, which completes later rather than during this click.
                    connection.a().post(bindRequest);
                    task = taskSource.a;
                }
                v0_2.i("requestReviewFlow(...)", task);
                // The callback gets the review manager and the activity context.
                task.l(new DispatchingCallback(reviewManager, 1, context));
                dialogInterface.dismiss();
                return;
            default:
                int i4 = HomeActivity.initialIndex;
                HomeActivity homeActivity3 = this.activity;
                v0_2.k("this$0", homeActivity3);
                Analytics.track(Analytics.Home_Aries_Login_Confirm_Dialog_Ok_Tap, null, 7);
                Intent intent = new Intent(homeActivity3, AriesLoginActivity.class);
                homeActivity3.resultLauncher.a(intent);
                return;
        }
    }
}
