/*
 * Wraps one UnaryFunction so it can be passed where a consumer, mapper or predicate is expected,
 * with the kind fixed at construction. accept calls the function and discards its result, apply
 * returns the result cast to the type the kind names, and test returns it as a boolean. The kind
 * therefore chooses only the cast and which fields are read beforehand; the wrapped function does
 * the work. A result of the wrong type fails with ClassCastException.
 */
package app.license;

import app.backend.LogEnumNames;

import cards.CardModel;

import checks.Checks;

import com.melrovik.tobilaphone.mobile.android.notification.push.FcmService;
import com.melrovik.tobilaphone.mobile.android.phone.MyCallRedirectionService;
import com.melrovik.tobilaphone.mobile.android.phone.MyCallScreeningService;

import app.rx.ValueConsumer;
import app.rx.ValueMapper;
import functional.ValuePredicate;

import functions.UnaryFunction;

import mapping.MappedValue;

import reactive.EventStream;
import reactive.SingleResult;

public final class ListenerAdapter implements ValueConsumer, ValueMapper, ValuePredicate, td.c_2 {
    
    /**
     * All three entry points invoke this; the constructors do not check it for null.
     */
    public final UnaryFunction target;
    
    public final int kind;

    public ListenerAdapter(int i, UnaryFunction action) {
        this.kind = i;
        this.target = action;
    }

    /** The same for a function object that computes through k. */
    public ListenerAdapter(int i, ye.l_2 action) {
        // An argument that already implements UnaryFunction is used directly. Any other argument
        // is adapted through a reference to its k method, which is bound when the adapter is
        // constructed.
        this(i, action instanceof UnaryFunction ? (UnaryFunction) action : (UnaryFunction) action::k);
    }

    @Override
    public final void accept(Object value) {
        // Every listed kind null-checks target before the call; the default branch calls it
        // directly.
        switch(kind) {
            case 10:
            case 11: {
                int flags = FcmService.serviceFlags;
                Checks.checkNotNull("$tmp0", target);
                target.invoke(value);
                return;
            }
            case 17:
            case 18: {
                int flags = MyCallRedirectionService.FLAGS;
                Checks.checkNotNull("$tmp0", target);
                target.invoke(value);
                return;
            }
            case 21:
            case 22: {
                int flags = MyCallScreeningService.FLAGS;
                Checks.checkNotNull("$tmp0", target);
                target.invoke(value);
                return;
            }
            case 5:
            case 6:
            case 19:
            case 20:
            case 23:
            case 24:
            case 26:
            case 27:
                Checks.checkNotNull("$tmp0", target);
                target.invoke(value);
                return;
            default:
                target.invoke(value);
                return;
        }
    }

    @Override
    public final Object apply(Object value) {
        // The kind chooses only the cast on the returned value. Kinds 0 to 2 expect a
        // SingleResult; 3 a MappedValue; 7, 13 and 16 an EventStream; 12 and 14 a String; 8 a Long
        // and 9 a LicenseState, as used in LicenseRepository.observeLicense; and any other kind a
        // CardModel.
        switch(kind) {
            case 0:
            case 1:
            case 2:
                return (SingleResult) LogEnumNames.applyChecked("$tmp0", target, "p0", value, value);
            case 3:
                return (MappedValue) LogEnumNames.applyChecked("$tmp0", target, "p0", value, value);
            case 7:
                return (EventStream) LogEnumNames.applyChecked("$tmp0", target, "p0", value, value);
            case 8: {
                Paid paid = LicenseRepository.PAID;
                return (Long) LogEnumNames.applyChecked("$tmp0", target, "p0", value, value);
            }
            case 9: {
                Paid paid = LicenseRepository.PAID;
                return (LicenseState) LogEnumNames.applyChecked("$tmp0", target, "p0", value, value);
            }
            default:
                return (CardModel) LogEnumNames.applyChecked("$tmp0", target, "p0", value, value);
            case 12:
                return (String) LogEnumNames.applyChecked("$tmp0", target, "p0", value, value);
            case 13:
                return (EventStream) LogEnumNames.applyChecked("$tmp0", target, "p0", value, value);
            case 14:
                return (String) LogEnumNames.applyChecked("$tmp0", target, "p0", value, value);
            case 16:
                return (EventStream) LogEnumNames.applyChecked("$tmp0", target, "p0", value, value);
        }
    }

    @Override
    public final boolean test(Object value) {
        // Both branches unbox the result from Boolean, so a null result throws
        // NullPointerException.
        switch(kind) {
            default:
                return (Boolean) LogEnumNames.applyChecked("$tmp0", target, "p0", value, value);
            case 4:
                return (Boolean) LogEnumNames.applyChecked("$tmp0", target, "p0", value, value);
        }
    }
}
