/*
 * Dialog button handler for the Melrovik login screen. Kind 0 dismisses the dialog and clears the
 * activity's dialog reference. Any other kind logs event 121 and starts a subscription purchase by
 * building a reactive chain from the activity's billing client. The chain loads the subscription,
 * composes it with a billing callable through a listener adapter, and delivers on the main thread.
 * It is then subscribed with callbacks built from Transformer and MelrovikLoginPurchaseHandler
 * kind 10, plus the default error handler.
 */
package app.ui;

import android.content.DialogInterface;

import com.melrovik.tobilaphone.mobile.android.activity.MelrovikLoginActivity;

import java.util.List;

import androidutil.CompatUtils;
import app.license.BillingCallable;
import app.license.ConfigOwner;
import app.license.ListenerAdapter;
import app.logging.ErrorHandlerHolder;
import app.view.Transformer;
import applog.AppLog;
import app.analytics.EventLogger;
import operators.CallbackObserver;
import operators.ComposedSource;
import schedulers.Schedulers;
import source.Source;

public final class MelrovikLoginDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final MelrovikLoginActivity activity;

    public MelrovikLoginDialogClickListener(MelrovikLoginActivity melrovikLoginActivity, int i) {
        this.kind = i;
        this.activity = melrovikLoginActivity;
    }

    @Override
    public final void onClick(DialogInterface alertDialog, int which) {
        MelrovikLoginActivity activity = this.activity;
        switch (kind) {
            case 0:
                List errorPriority = MelrovikLoginActivity.errorPriority;
                alertDialog.dismiss();
                // Clears the activity's reference so it no longer points at the dismissed dialog.
                activity.dialog = null;
                return;
            default:
                List list = MelrovikLoginActivity.errorPriority;
                EventLogger.log(121);
                ConfigOwner billingClient = activity.billingClient;
                // A billing client is required for this branch and is checked before the purchase
                // chain is built.
                checks.NullChecks.checkNotNull(billingClient);
                AppLog.logDebug("openSubscriptionPurchase()");
                Source subscriptionSource = billingClient.loadSubscription();
                BillingCallable billingCallable = new BillingCallable(billingClient, 0);
                ListenerAdapter adapter = new ListenerAdapter(2, billingCallable);
                ComposedSource composedSource = new ComposedSource(subscriptionSource, adapter, 0);
                // Moves downstream callbacks onto the main thread so the purchase handler can
                // update the screen.
                Source observedSource = composedSource.observeOn(Schedulers.mainThread());
                Transformer transformer = Transformer.INSTANCE;
                ForwardingFunction forwardingFunction = new ForwardingFunction(20, transformer);
                MelrovikLoginPurchaseHandler melrovikLoginPurchaseHandler = new MelrovikLoginPurchaseHandler(activity, 10);
                ForwardingFunction forwardingFunction2 = new ForwardingFunction(21, melrovikLoginPurchaseHandler);
                EventLogger eventLogger = ErrorHandlerHolder.defaultHandler;
                // The last observer argument is the default handler held by ErrorHandlerHolder,
                // used for failures in the chain.
                observedSource.subscribe(new CallbackObserver(forwardingFunction, forwardingFunction2, eventLogger));
                return;
        }
    }
}
