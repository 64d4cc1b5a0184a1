package app.view;

import android.util.Log;

import app.rx.ValueMapper;

import stdlib.Unit;

/**
 * One-argument function used as a step of the app's streams; kind picks what it does. The shared
 * instances: INSTANCE and IDENTITY pass the value through, STRING_MAPPER turns it into text (""
 * for null), ERROR_HANDLER logs a Throwable and CALL_DURATION gives a call history row's
 * (history.HistoryRecord) duration in whole seconds. Kinds 20 and above hand the value to target,
 * a Kotlin function or a ye.l_2, and return its result.
 */
public final class Transformer implements functions.Function1, functions.UnaryFunction, ye.l_2, ValueMapper {
    public static final int KIND_INSTANCE = 0;
    public static final int KIND_STRING = 1;
    public static final int KIND_ERROR = 2;
    public static final int KIND_IDENTITY = 3;
    public static final int KIND_DURATION = 4;

    public static final Transformer INSTANCE = new Transformer(KIND_INSTANCE, null);
    public static final Transformer STRING_MAPPER = new Transformer(KIND_STRING, null);
    public static final Transformer ERROR_HANDLER = new Transformer(KIND_ERROR, null);
    public static final Transformer IDENTITY = new Transformer(KIND_IDENTITY, null);
    public static final Transformer CALL_DURATION = new Transformer(KIND_DURATION, null);

    public final int kind;
    public final Object target;

    public Transformer(int kind, Object target) {
        if (kind >= 20 && target == null) {
            throw new NullPointerException("target");
        }
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case KIND_INSTANCE:
            case KIND_IDENTITY:
                return value;
            case KIND_STRING:
                return value == null ? "" : value.toString();
            case KIND_ERROR:
                Log.e("TPMobile", "Stream failed", (Throwable) value);
                return Unit.INSTANCE;
            case KIND_DURATION:
                history.HistoryRecord call = (history.HistoryRecord) value;
                return Integer.valueOf((int) ((call.endTime - call.startTime) / 1000L));
            default:
                if (target instanceof kotlin.jvm.functions.Function1) {
                    return ((kotlin.jvm.functions.Function1) target).invoke(value);
                }
                return ((ye.l_2) target).k(value);
        }
    }

    @Override
    public Object k(Object argument) {
        return invoke(argument);
    }

    @Override
    public Object apply(Object value) {
        return invoke(value);
    }
}
