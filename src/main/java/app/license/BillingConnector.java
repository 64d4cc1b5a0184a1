/*
 * Adapts three Play Billing operations into emitter-based sources, with the operation chosen by
 * kind when the connector is built. Kind 0 queries SKU details through the owner and forwards
 * success or error to the emitter. Kind 1 checks whether the billing client supports
 * subscriptions, then errors, emits CONNECTED, or starts a connection. Any other kind queries
 * subscription purchases. Each subscribe call runs the whole operation again for that emitter, and
 * later results arrive through BillingSetupListener, PurchaseQueryListener or the adapter
 * callbacks, which all push onto the same emitter.
 */
package app.license;

import adapters.SingleCallbackAdapter;

import billing.BillingClientCore;
import billing.BillingLogSettings;
import billing.BillingResponse;
import billing.BillingResponses;

import callbacks.EmitterCallback;

import checks.Checks;

import com.google.android.gms.internal.play_billing.e5_2;
import com.google.android.gms.internal.play_billing.f5_2;
import com.google.android.gms.internal.play_billing.i5_2;
import com.google.android.gms.internal.play_billing.j5_2;
import com.google.android.gms.internal.play_billing.l3_2;
import com.google.android.gms.internal.play_billing.l5_2;
import com.google.android.gms.internal.play_billing.o1_2;
import com.google.android.gms.internal.play_billing.z5_2;

import emitter.SourceEmitter;

import params.QueryParams;

import query.QueryParamsBuilder;

import reactive.EmitterSource;
import reactive.SingleResult;

public final class BillingConnector implements EmitterSource {
    /**
     * All three branches read this: kind 0 calls its querySkuDetails, and the others use its
     * billingClient.
     */
    public final ConfigOwner owner;
    /**
     * Values other than 0 and 1 are not rejected; they all run the purchase query.
     */
    public final int kind;

    public BillingConnector(ConfigOwner licenseRemoteSource, int i) {
        this.kind = i;
        this.owner = licenseRemoteSource;
    }

    @Override
    public final void subscribe(SourceEmitter emitter) {
        switch (this.kind) {
            case 0: {
                Checks.checkNotNull("this$0", this.owner);
                SingleResult single = this.owner.querySkuDetails();
                // Success is handed through EmitterCallback and adapter 28. Failure goes through
                // adapter 29 to SkuDetailsHandler kind 2, whose default branch calls onError on
                // this same emitter.
                EmitterCallback consumer = new EmitterCallback(this.owner, 6, emitter);
                SingleCallbackAdapter onSuccess = new SingleCallbackAdapter(28, consumer);
                SkuDetailsHandler skuDetailsHandler = new SkuDetailsHandler(emitter, 2);
                SingleCallbackAdapter onError = new SingleCallbackAdapter(29, skuDetailsHandler);
                single.subscribe(onSuccess, onError);
                return;
            }
            case 1: {
                Checks.checkNotNull("this$0", this.owner);
                // The listener is only used if the startConnection call at the end is reached.
                BillingSetupListener listener = new BillingSetupListener(emitter);
                BillingClientCore client = this.owner.billingClient;
                BillingResponse result;
                // For a client that is not ready, the checked response is CLIENT_NOT_READY.
                // Control then falls to startConnection at the end, provided that response's code
                // is not -2.
                if (!client.isReady()) {
                    result = BillingResponses.CLIENT_NOT_READY;
                    // A non-zero code is reported as a failure and zero as a success, mirroring
                    // the event logging in the ready branch.
                    if (result.responseCode != 0) {
                        client.reportFailure(2, 5, result);
                    } else {
                        client.reportSuccess(5);
                    }
                } else {
                    BillingResponse defaultResult = BillingResponses.DEFAULT;
                    // Only the subscriptionsSupported flag chooses which response is checked and
                    // logged below.
                    if (client.subscriptionsSupported) {
                        result = BillingResponses.SUBSCRIPTIONS_SUPPORTED;
                    } else {
                        result = BillingResponses.SUBSCRIPTIONS_UNSUPPORTED;
                    }
                    // Both payloads start as null. If building one throws, the catch logs the
                    // exception and null is then passed to logFailureEvent or logSuccessEvent.
                    f5_2 failurePayload = null;
                    i5_2 successPayload = null;
                    if (result.responseCode != 0) {
                        int logFlags = BillingLogSettings.flags;
                        // An Exception while building the payload is caught and logged under the
                        // BillingLogger tag, so the subscribe call still goes on to emit or
                        // connect.
                        try {
                            e5_2 eventBuilder = f5_2.u();
                            j5_2 reasonBuilder = l5_2.u();
                            reasonBuilder.k(result.responseCode);
                            String message = result.debugMessage;
                            reasonBuilder.j();
                            l5_2.r((l5_2) reasonBuilder.w, message);
                            reasonBuilder.l(9);
                            eventBuilder.k(reasonBuilder);
                            eventBuilder.l(5);
                            l3_2 detailsBuilder = z5_2.r();
                            detailsBuilder.j();
                            z5_2.q((z5_2) detailsBuilder.w, 2);
                            z5_2 details = (z5_2) detailsBuilder.h();
                            eventBuilder.j();
                            f5_2.s((f5_2) eventBuilder.w, details);
                            failurePayload = (f5_2) eventBuilder.h();
                        } catch (Exception e) {
                            o1_2.f("BillingLogger", "Unable to create logging payload", e);
                        }
                        client.logFailureEvent(failurePayload);
                    } else {
                        int logFlags = BillingLogSettings.flags;
                        try {
                            l3_2 eventBuilder = i5_2.t();
                            eventBuilder.j();
                            i5_2.s((i5_2) eventBuilder.w, 5);
                            l3_2 detailsBuilder = z5_2.r();
                            detailsBuilder.j();
                            z5_2.q((z5_2) detailsBuilder.w, 2);
                            z5_2 details = (z5_2) detailsBuilder.h();
                            eventBuilder.j();
                            i5_2.q((i5_2) eventBuilder.w, details);
                            successPayload = (i5_2) eventBuilder.h();
                        } catch (Exception e) {
                            o1_2.f("BillingLogger", "Unable to create logging payload", e);
                        }
                        client.logSuccessEvent(successPayload);
                    }
                }
                // -2: subscriptions feature not supported
                if (result.responseCode == -2) {
                    emitter.onError(new Throwable("Google Play is NOT support SUBSCRIPTIONS"));
                } else if (client.isReady()) {
                    emitter.onNext(ConnectionState.CONNECTED);
                } else {
                    client.startConnection(listener);
                }
                return;
            }
            default: {
                Checks.checkNotNull("this$0", this.owner);
                // Builds the query with product type "subs" and passes only that type string to
                // queryPurchases. PurchaseQueryListener turns the response into onNext or onError.
                QueryParamsBuilder builder = new QueryParamsBuilder(0);
                builder.productType = "subs";
                QueryParams params = new QueryParams(builder);
                PurchaseQueryListener listener = new PurchaseQueryListener(emitter);
                BillingClientCore client = this.owner.billingClient;
                client.queryPurchases((String) params.productType, listener);
                return;
            }
        }
    }
}
