/*
 * Turns billing query callbacks into signals on one emitter. onPurchasesResponse emits whether the
 * first purchase auto-renews, or an error carrying the debug message when the code is not 0.
 * onResponse emits a non-empty list, completes on an empty or null list, and errors on a non-OK
 * code. run completes the emitter.
 */
package app.license;

import billing.BillingResponse;
import billing.PurchaseQueryCallback;

import checks.Checks;

import com.android.billingclient.api.Purchase;

import emitter.SourceEmitter;

import functional.CompletionAction;

import java.util.List;

import reactive.ValueEmitter;

public final class PurchaseQueryListener implements CompletionAction, PurchaseQueryCallback {
    public final ValueEmitter emitter;

    public PurchaseQueryListener(ValueEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onPurchasesResponse(BillingResponse result, List purchases) {
        SourceEmitter emitter;
        Checks.checkNotNull("$emitter", this.emitter);
        Checks.checkNotNull("billingResult", result);
        Checks.checkNotNull("purchases", purchases);
        if (result.responseCode == 0) {
            // Only the first purchase is examined. An empty list leaves purchase null, so false is
            // emitted; an empty result and a non-renewing purchase therefore look the same to
            // subscribers.
            Purchase purchase = purchases.isEmpty() ? null : (Purchase) purchases.get(0);
            emitter = (SourceEmitter) this.emitter;
            Boolean autoRenewing = purchase != null && purchase.c.optBoolean("autoRenewing");
            emitter.onNext(autoRenewing);
        } else {
            // Only the debug message is kept in the error; the numeric response code is not.
            Exception error = new Exception("Query failed: " + result.debugMessage);
            emitter = (SourceEmitter) this.emitter;
            emitter.onError(error);
        }
    }

    @Override
    public final void run() {
        Checks.checkNotNull("$emitter", this.emitter);
        ((SourceEmitter) this.emitter).onComplete();
    }

    public final void onResponse(BillingResponse response, List list) {
        SourceEmitter emitter;
        Checks.checkNotNull("$emitter", this.emitter);
        Checks.checkNotNull("response", response);
        if (response.responseCode != 0) {
            Throwable exception = new Throwable("BillingResponse is not OK");
            emitter = (SourceEmitter) this.emitter;
            emitter.onError(exception);
            return;
        } else {
            // An empty or null list completes without onNext, so subscribers see no value rather
            // than an empty list.
            if (list != null && !list.isEmpty()) {
                emitter = (SourceEmitter) this.emitter;
                emitter.onNext(list);
                return;
            } else {
                emitter = (SourceEmitter) this.emitter;
                emitter.onComplete();
            }
        }
    }
}
