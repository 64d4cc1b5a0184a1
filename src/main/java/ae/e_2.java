package ae;

import kotlin.jvm.functions.Function2;

/**
 * A maybe of the single value a suspending block produces, run for each subscriber. Made as
 * (kind, source) it is a created source instead: kind 0 hands each subscriber's emitter to a
 * pd.k_2 producer, otherwise to a pd.s_2 producer, or passes a pd.p_2 source's outcome on.
 */
public final class e_2 extends pd.h_2 {
    public final int kind;
    public final Object source;

    public e_2(Function2 block) {
        this.kind = -1;
        this.source = new ce.a_2(block);
    }

    public e_2(int kind, Object source) {
        if (source == null) {
            throw new NullPointerException("source");
        }
        this.kind = kind;
        this.source = source;
    }

    @Override
    protected void subscribeActual(pd.r observer) {
        if (source instanceof pd.p_2) {
            ((pd.p_2) source).b(observer);
            return;
        }
        yd.a_2 emitter = new yd.a_2(kind, observer);
        observer.b(emitter);
        try {
            if (kind == 0 && source instanceof pd.k_2) {
                ((pd.k_2) source).b(emitter);
            } else {
                ((pd.s_2) source).a(emitter);
            }
        } catch (Throwable error) {
            emitter.c(error);
        }
    }
}
