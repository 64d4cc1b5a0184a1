/*
 * Adapts one wrapped function to three callback interfaces, so the same instance can be handed to
 * whichever of them a caller expects. accept and d pass their argument to the function's k and
 * discard whatever k returns. apply passes the function and the argument to
 * LogEnumNames.applyChecked and casts its result to the type the variant expects. In accept and d,
 * the branches differ only in which class's static field they read before forwarding.
 */
package app.ui;

import app.backend.LogEnumNames;
import com.melrovik.tobilaphone.core.network.old_server.model.YellowUpvoteRequest;
import com.melrovik.tobilaphone.mobile.android.activity.AriesLoginActivity;
import com.melrovik.tobilaphone.mobile.android.activity.HomeActivity;
import com.melrovik.tobilaphone.mobile.android.activity.MelrovikLoginActivity;

import java.util.List;

// Forwards listener, consumer and mapper calls to the wrapped function; variant selects the case.
public final class ForwardingFunction implements a5.g_2, td.c_2, td.b_2 {
    /**
     * In apply this fixes the result type, e.g. 2 expects le.f_2, 11, 16 and 19 expect pd.h_2, 22
     * to 24 expect j2.r, and 25 expects YellowUpvoteRequest.
     */
    public final int variant;
    public final ye.l_2 function;

    public ForwardingFunction(int i, ye.l_2 function1) {
        this.variant = i;
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        // Variants 3 to 8, the ten values in the next group and all other values end in the same
        // call; no branch looks at or returns the function's result.
        switch (this.variant) {
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8: {
                int code = HomeActivity.initialIndex;
                b7.v0_2.k("$tmp0", this.function);
                this.function.k(obj);
                return;
            }
            case 9:
            case 10:
            case 12:
            case 13:
            case 14:
            case 15:
            case 17:
            case 18:
            case 20:
            case 21: {
                List list = MelrovikLoginActivity.errorPriority;
                b7.v0_2.k("$tmp0", this.function);
                this.function.k(obj);
                return;
            }
            default:
                b7.v0_2.k("$tmp0", this.function);
                this.function.k(obj);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        // A variant with no case of its own, such as 0, 1, 27 or anything above 28, falls to the
        // default branch and is cast to pd.a_2; a result of another type makes the cast throw
        // ClassCastException.
        switch (this.variant) {
            case 2: {
                int code = HomeActivity.initialIndex;
                // Every branch makes the same applyChecked call with the same labels, so the
                // variant only decides the cast applied to the returned value.
                return (le.f_2) LogEnumNames.applyChecked("$tmp0", this.function, "p0", obj, obj);
            }
            case 11: {
                List list = MelrovikLoginActivity.errorPriority;
                return (pd.h_2) LogEnumNames.applyChecked("$tmp0", this.function, "p0", obj, obj);
            }
            case 16: {
                List list = MelrovikLoginActivity.errorPriority;
                return (pd.h_2) LogEnumNames.applyChecked("$tmp0", this.function, "p0", obj, obj);
            }
            case 19: {
                List list = MelrovikLoginActivity.errorPriority;
                return (pd.h_2) LogEnumNames.applyChecked("$tmp0", this.function, "p0", obj, obj);
            }
            case 22:
                return (j2.r) LogEnumNames.applyChecked("$tmp0", this.function, "p0", obj, obj);
            case 23:
                return (j2.r) LogEnumNames.applyChecked("$tmp0", this.function, "p0", obj, obj);
            case 24:
                return (j2.r) LogEnumNames.applyChecked("$tmp0", this.function, "p0", obj, obj);
            case 25:
                return (YellowUpvoteRequest) LogEnumNames.applyChecked("$tmp0", this.function, "p0", obj, obj);
            case 26:
                // Variant 26 and variant 28 both cast to pd.p_2, while 27, lying between them, has
                // no case and takes the pd.a_2 cast.
                return (pd.p_2) LogEnumNames.applyChecked("$tmp0", this.function, "p0", obj, obj);
            case 28:
                return (pd.p_2) LogEnumNames.applyChecked("$tmp0", this.function, "p0", obj, obj);
            default:
                return (pd.a_2) LogEnumNames.applyChecked("$tmp0", this.function, "p0", obj, obj);
        }
    }

    @Override
    public final void d(Object obj) {
        // Variant 0 and every other value take identical steps, so d forwards the same way
        // whatever the variant.
        switch (this.variant) {
            case 0: {
                int code = AriesLoginActivity.companionCode;
                b7.v0_2.k("$tmp0", this.function);
                this.function.k(obj);
                return;
            }
            default: {
                int code = AriesLoginActivity.companionCode;
                b7.v0_2.k("$tmp0", this.function);
                this.function.k(obj);
                return;
            }
        }
    }
}
