/*
 * Groups nine shared two-argument operations, told apart by kind and exposed as static singletons
 * for kinds 0 to 8. Kind 0 fails the pending result of an UpdateMessage when its processing is
 * abandoned. Kind 1 joins context elements into a comma-separated string. Kinds 2 and 3 fold one
 * context element into an accumulated context through combine. Kinds 4 to 8 return one argument, a
 * running count or null. Any other kind reports non-cancellation throwables to the context's
 * handler.
 */
package app.init;

import androidx.appcompat.widget.h3_2;

import b7.v0_2;

import if_.State;

import java.util.concurrent.CancellationException;

import app.logging.CoroutineUtils;

public final class OperationLambda extends ze.i_2 implements ye.p_2 {
    public static final OperationLambda CANCEL_UPDATE;
    public static final OperationLambda JOIN_TO_STRING;
    public static final OperationLambda CONTEXT_MERGE;
    public static final OperationLambda PLUS_MERGE;
    public static final OperationLambda KEEP_FLAG;
    public static final OperationLambda COUNT_NEXT;
    public static final OperationLambda SAME_VALUE;
    public static final OperationLambda NULL_RESULT;
    public static final OperationLambda PASS_THROUGH;

    /**
     * Fixed per instance and selects the branch in both f and combine.
     */
    public final int kind;

    static {
        CANCEL_UPDATE = new OperationLambda(0);
        JOIN_TO_STRING = new OperationLambda(1);
        CONTEXT_MERGE = new OperationLambda(2);
        PLUS_MERGE = new OperationLambda(3);
        KEEP_FLAG = new OperationLambda(4);
        COUNT_NEXT = new OperationLambda(5);
        SAME_VALUE = new OperationLambda(6);
        NULL_RESULT = new OperationLambda(7);
        PASS_THROUGH = new OperationLambda(8);
    }

    public OperationLambda(int i) {
        super(2);
        kind = i;
    }

    /**
     * Kind 2 removes element's key from the accumulator and then rebuilds the context. An existing
     * entry under AppHelper.KEY is taken out of the remainder and recombined explicitly with
     * element and what is left, instead of staying nested inside the remainder. Other kinds defer
     * to context.b0.
     */
    public final pe.h_2 combine(pe.f_2 element, pe.h_2 context) {
        pe.h_2 result = element;
        switch (kind) {
            case 2: {
                v0_2.k("acc", context);
                v0_2.k("element", element);
                pe.h_2 minusKey = context.U(element.getKey());
                pe.i_2 empty = pe.i_2.v;
                // If nothing is left once element's key is removed, the result is element alone.
                // For example, an accumulator holding only an entry with the same key collapses to
                // element.
                if (minusKey != empty) {
                    app.helper.AppHelper key = app.helper.AppHelper.KEY;
                    pe.ElementWithKey elementWithKey = (pe.ElementWithKey) minusKey.t(key);
                    if (elementWithKey == null) {
                        result = new pe.c_2(element, minusKey);
                    } else {
                        pe.h_2 minusKey2 = minusKey.U(key);
                        // When the AppHelper.KEY entry was the only thing left, just that entry
                        // and element are paired, with no empty remainder.
                        result = minusKey2 == empty ? new pe.c_2(elementWithKey, element) : new pe.c_2(elementWithKey, new pe.c_2(element, minusKey2));
                    }
                }
                return result;
            }
            default:
                return context.b0(element);
        }
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        le.i_2 unit = le.i_2.a;
        switch (kind) {
            case 0:
                ActorMessage actorMessage = (ActorMessage) obj;
                Throwable th = (Throwable) obj2;
                v0_2.k("msg", actorMessage);
                if (actorMessage instanceof UpdateMessage) {
                    UpdateMessage updateMessage = (UpdateMessage) actorMessage;
                    // A null cause means the scope ended without an error, so a
                    // CancellationException stands in as the failure reason.
                    Throwable cause = th == null
                            ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                            : th;
                    State state = (if_.DeferredState) updateMessage.store;
                    if_.Failure failure = new if_.Failure(cause, false);
                    Object outcome;
                    // Repeat while the state update asks for a retry
                    do {
                        // The current state is read fresh on every pass, so a retry works against
                        // the latest state and never a stale one.
                        outcome = state.tryComplete(state.current(), failure);
                    } while (outcome != app.logging.JobSymbols.ALREADY_COMPLETING && outcome != app.logging.JobSymbols.WAITING_CHILDREN && outcome == app.logging.JobSymbols.RETRY);
                }
                return unit;
            case 1:
                String str = (String) obj;
                pe.f_2 element2 = (pe.f_2) obj2;
                v0_2.k("acc", str);
                v0_2.k("element", element2);
                // An empty accumulator gets no leading separator. Folding elements A then B from
                // "" gives "A" and then "A, B".
                if (((CharSequence) str).length() == 0) {
                    return element2.toString();
                }
                StringBuilder sb2 = new StringBuilder();
                sb2.append(str);
                sb2.append(", ");
                sb2.append(element2);
                return sb2.toString();
            case 2:
                pe.h_2 coroutineContext = (pe.h_2) obj;
                return combine((pe.f_2) obj2, coroutineContext);
            case 3:
                pe.h_2 coroutineContext3 = (pe.h_2) obj;
                return combine((pe.f_2) obj2, coroutineContext3);
            case 4:
                // Kind 4 returns the flag unchanged and ignores the element.
                boolean booleanValue = (Boolean) obj;
                pe.f_2 flagElement = (pe.f_2) obj2;
                return Boolean.valueOf(booleanValue);
            case 5:
                // Kind 5 adds one per element, so folding from 0 over three elements yields 3.
                int intValue = ((Number) obj).intValue();
                pe.f_2 element3 = (pe.f_2) obj2;
                return Integer.valueOf(intValue + 1);
            case 6:
                pe.f_2 element4 = (pe.f_2) obj2;
                return obj;
            case 7:
                h3_2.x(obj);
                pe.f_2 element5 = (pe.f_2) obj2;
                return null;
            case 8:
                nf.Value value = (nf.Value) obj;
                pe.f_2 element6 = (pe.f_2) obj2;
                return value;
            default:
                Throwable th2 = (Throwable) obj;
                pe.h_2 coroutineContext4 = (pe.h_2) obj2;
                // Cancellations are expected during shutdown and are not reported. Any other
                // throwable goes to the context's exception handling.
                if (!(th2 instanceof CancellationException)) {
                    CoroutineUtils.handleCoroutineException(coroutineContext4, th2);
                }
                return unit;
        }
    }
}
