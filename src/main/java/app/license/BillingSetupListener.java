/*
 * Receives the outcome of a billing-client connection started by BillingConnector and forwards it
 * to that source's emitter: response code 0 emits CONNECTED, and any other code logs and emits a
 * NetworkErrorException unless the emitter is already disposed.
 */
package app.license;

import android.accounts.NetworkErrorException;

import androidutil.CompatUtils;

import billing.BillingResponse;

import checks.Checks;

import emitter.SourceEmitter;

import reactive.ValueEmitter;

public final class BillingSetupListener {

    public final ValueEmitter emitter;

    public BillingSetupListener(SourceEmitter emitter) {
        this.emitter = emitter;
    }

    public final void onBillingSetupFinished(BillingResponse response) {
        Checks.checkNotNull("response", (Object) response);
        ValueEmitter setupEmitter = this.emitter;
        if (response.responseCode == 0) {
            CompatUtils.logDebug("onBillingSetupFinished() response: OK");
            ((SourceEmitter) setupEmitter).onNext(ConnectionState.CONNECTED);
        } else {
            CompatUtils.logDebug("onBillingSetupFinished() response: NG");
            // The error is skipped once the subscriber has disposed, whereas the OK branch calls
            // onNext without this check.
            if (!((SourceEmitter) setupEmitter).isDisposed()) {
                ((SourceEmitter) setupEmitter).onError(new NetworkErrorException("onBillingSetupFinished() response: NG"));
            }
        }
    }
}
