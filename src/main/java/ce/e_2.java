package ce;

import app.rx.CompositeSource;

import pd.o_2;
import pd.p_2;
import pd.r;

/**
 * A source moved onto a scheduler: kind 0 delivers the source's outcome on the scheduler
 * (observe on), any other kind subscribes to the source on it (subscribe on). It works as
 * app.rx.CompositeSource does.
 */
public final class e_2 extends p_2 {
    public final p_2 source;
    public final o_2 scheduler;
    public final int kind;

    public e_2(p_2 source, o_2 scheduler, int kind) {
        if (source == null) {
            throw new NullPointerException("source is null");
        }
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        this.source = source;
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    public void c(r observer) {
        new CompositeSource(source, scheduler, kind).c(observer);
    }
}
