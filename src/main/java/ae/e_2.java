package ae;

import kotlin.jvm.functions.Function2;

/**
 * Source of the single value a suspending block produces, run for each subscriber. Made as
 * (kind, source) it is a created source instead: kind 0 hands each subscriber's emitter to a
 * pd.k_2 producer, otherwise to a pd.s_2 producer, or passes a pd.p_2 source's outcome on.
 */
public final class e_2 extends ce.a_2 {
    public final int kind;
    public final Object source;

    public e_2(Function2 block) {
        super(block);
        this.kind = -1;
        this.source = null;
    }

    public e_2(int kind, Object source) {
        super(NO_BLOCK);
        if (source == null) {
            throw new NullPointerException("source");
        }
        this.kind = kind;
        this.source = source;
    }

    private static final Function2 NO_BLOCK = new Function2() {
        @Override
        public Object invoke(Object scope, Object continuation) {
            throw new IllegalStateException("a created source has no block");
        }
    };

    @Override
    public void c(pd.r observer) {
        if (source == null) {
            super.c(observer);
            return;
        }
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

    /** Subscribes observer (same as b). */
    public final void d(pd.r observer) {
        b(observer);
    }
}
