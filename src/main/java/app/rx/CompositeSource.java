/*
 * Subscribes an observer to source in one of two ways, chosen by kind. Kind 0 subscribes a
 * ResultObserver, which stores each result and hands itself as a Runnable to mapper.b, so mapper
 * decides when downstream sees the result. Any other kind wraps source in a SubscribeTask. The
 * task is given to the observer first, then passed to mapper.b, and the returned handle is stored
 * in the task's sequentialDisposable.
 */
package app.rx;

import pd.o_2;
import pd.p_2;
import pd.r;

import app.disposable.b_2;
import app.disposable.c_2;

public final class CompositeSource extends p_2 {
    public final int kind;
    public final p_2 source;
    public final o_2 mapper;

    public CompositeSource(p_2 source, o_2 mapper, int kind) {
        this.kind = kind;
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final void c(r observer) {
        int kind = this.kind;
        p_2 source = this.source;
        o_2 mapper = this.mapper;
        switch (kind) {
            case 0:
                source.b(new ResultObserver(observer, mapper));
                return;
            default:
                SubscribeTask subscribeTask = new SubscribeTask(source, observer);
                // The observer holds the task before mapper.b runs, so disposing through the
                // observer also disposes sequentialDisposable via SubscribeTask.e.
                observer.b(subscribeTask);
                b_2 disposable = mapper.b(subscribeTask);
                c_2 sequentialDisposable = subscribeTask.sequentialDisposable;
                sequentialDisposable.getClass();
                ud.b_2.c(sequentialDisposable, disposable);
                return;
        }
    }
}
