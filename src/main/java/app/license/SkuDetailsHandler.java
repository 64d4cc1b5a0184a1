/*
 * Forwards one callback argument to an emitter. Kind 0 casts the value to SkuDetails and emits it
 * through onNext; every other kind casts it to Throwable and passes it to onError.
 * BillingConnector uses kind 2 for the failure path of its SKU query. The inner switches test the
 * same kind again, and both of their branches call onError.
 */
package app.license;

import com.android.billingclient.api.SkuDetails;

import emitter.SourceEmitter;

import functions.UnaryFunction;

import lambdas.LambdaBase;

import reactive.ValueEmitter;

import stdlib.Unit;

public final class SkuDetailsHandler extends LambdaBase implements UnaryFunction {

    public final ValueEmitter emitter;

    /**
     * 0 selects onNext; any other value, including 1 and the 2 that BillingConnector passes,
     * selects onError.
     */
    public final int kind;

    public SkuDetailsHandler(SourceEmitter emitter, int i) {
        super(1);
        this.kind = i;
        this.emitter = emitter;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch(kind) {
            case 0:
                 ((SourceEmitter) emitter).onNext((SkuDetails) obj);
                 return unit; 
            case 1: {
                 Throwable error = (Throwable) obj;
                 ValueEmitter target = emitter;
                 switch(kind) {
                     case 1:
                         ((SourceEmitter) target).onError(error);
                         break;
                     default:
                         ((SourceEmitter) target).onError(error);
                         break;
                 }
                 return unit;
            }
            default: {
                 Throwable error = (Throwable) obj;
                 ValueEmitter target = emitter;
                 switch(kind) {
                     case 1:
                         ((SourceEmitter) target).onError(error);
                         break;
                     default:
                         ((SourceEmitter) target).onError(error);
                         break;
                 }
                 return unit;
            }
        }
    }
}
