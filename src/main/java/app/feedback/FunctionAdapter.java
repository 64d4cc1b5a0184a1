/*
 * Adapts a Function1 to the consumer and mapper interfaces used by the reactive chains. In both
 * roles, every branch invokes the same wrapped function. kind only picks the type the mapped
 * result is cast to. Examples in this package: kind 24 wraps ContactPhoneNumberMapper and yields a
 * SingleResult. Kind 25 wraps UsageLogAppender as a Boolean filter. Kinds 1 and 2 in
 * SyncActionLambda give a String and a CodePair. Kinds 5 and 6 serve as the success and error
 * consumers in LicenseCheckLambda.
 */
package app.feedback;

import com.melrovik.tobilaphone.core.network.old_server.model.UsageLogRequest;

import app.backend.LogEnumNames;
import tuple.CodePair;
import app.rx.ValueConsumer;
import app.rx.ValueMapper;
import functions.Function1;
import reactive.MaybeResult;
import reactive.SingleResult;
import records.Record;
import runtime.Intrinsics;
import work.WorkResult;

// Wraps a function as a consumer or mapper; kind tells which typed result it stands for.
public final class FunctionAdapter implements ValueConsumer, ValueMapper {
    public final Function1 function;
    /**
     * accept ignores kind, since all of its branches do the same call. Only apply depends on it.
     */
    public final int kind;

    public FunctionAdapter(int i, Function1 function1) {
        this.kind = i;
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        // All branches are identical: the function is invoked and its return value dropped.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter("$tmp0", this.function);
                this.function.invoke(obj);
                return;
            case 5:
                Intrinsics.checkNotNullParameter("$tmp0", this.function);
                this.function.invoke(obj);
                return;
            case 6:
                Intrinsics.checkNotNullParameter("$tmp0", this.function);
                this.function.invoke(obj);
                return;
            case 7:
                Intrinsics.checkNotNullParameter("$tmp0", this.function);
                this.function.invoke(obj);
                return;
            case 8:
                Intrinsics.checkNotNullParameter("$tmp0", this.function);
                this.function.invoke(obj);
                return;
            case 9:
                Intrinsics.checkNotNullParameter("$tmp0", this.function);
                this.function.invoke(obj);
                return;
            case 28:
                Intrinsics.checkNotNullParameter("$tmp0", this.function);
                this.function.invoke(obj);
                return;
            default:
                Intrinsics.checkNotNullParameter("$tmp0", this.function);
                this.function.invoke(obj);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        // The function's result is cast to the type named for this kind. A result of another type
        // throws ClassCastException, while null passes every cast.
        switch (this.kind) {
            case 1:
                return (String) LogEnumNames.applyChecked("$tmp0", this.function, "p0", obj, obj);
            case 2:
                return (CodePair) LogEnumNames.applyChecked("$tmp0", this.function, "p0", obj, obj);
            case 3:
                // Kinds 3 and 4 both expect a work result.
                return (androidx.work.ListenableWorker.Result) LogEnumNames.applyChecked("$tmp0", this.function, "p0", obj, obj);
            case 4:
                return (androidx.work.ListenableWorker.Result) LogEnumNames.applyChecked("$tmp0", this.function, "p0", obj, obj);
            case 10:
                return (pd.p_2) LogEnumNames.applyChecked("$tmp0", this.function, "p0", obj, obj);
            case 11:
                return (pd.p_2) LogEnumNames.applyChecked("$tmp0", this.function, "p0", obj, obj);
            case 12:
                return (pd.p_2) LogEnumNames.applyChecked("$tmp0", this.function, "p0", obj, obj);
            case 13:
                return (pd.p_2) LogEnumNames.applyChecked("$tmp0", this.function, "p0", obj, obj);
            case 14:
                return (pd.p_2) LogEnumNames.applyChecked("$tmp0", this.function, "p0", obj, obj);
            case 15:
                return (pd.p_2) LogEnumNames.applyChecked("$tmp0", this.function, "p0", obj, obj);
            case 16:
                return (pd.p_2) LogEnumNames.applyChecked("$tmp0", this.function, "p0", obj, obj);
            case 17:
                return (UsageLogRequest.LogValue) LogEnumNames.applyChecked("$tmp0", this.function, "p0", obj, obj);
            case 18:
                return (UsageLogRequest) LogEnumNames.applyChecked("$tmp0", this.function, "p0", obj, obj);
            case 19:
                return (pd.p_2) LogEnumNames.applyChecked("$tmp0", this.function, "p0", obj, obj);
            case 20:
                return (Boolean) LogEnumNames.applyChecked("$tmp0", this.function, "p0", obj, obj);
            case 21:
                return (Integer) LogEnumNames.applyChecked("$tmp0", this.function, "p0", obj, obj);
            case 22:
                return (calls.data.CallLogEntry) LogEnumNames.applyChecked("$tmp0", this.function, "p0", obj, obj);
            case 23:
                return (Boolean) LogEnumNames.applyChecked("$tmp0", this.function, "p0", obj, obj);
            case 24:
                return (SingleResult) LogEnumNames.applyChecked("$tmp0", this.function, "p0", obj, obj);
            case 25:
                return (Boolean) LogEnumNames.applyChecked("$tmp0", this.function, "p0", obj, obj);
            case 26:
                return (Boolean) LogEnumNames.applyChecked("$tmp0", this.function, "p0", obj, obj);
            // Any kind not listed, including 0, 5 to 9, 27 and 28, is cast to SingleResult.
            default:
                return (SingleResult) LogEnumNames.applyChecked("$tmp0", this.function, "p0", obj, obj);
        }
    }
}
