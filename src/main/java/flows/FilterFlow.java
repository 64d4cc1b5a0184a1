/*
 * Drains the source through a wrapping sink that passes each item on only when predicate returns
 * Boolean.TRUE; items keep the source order.
 */
package flows;

import app.rx.ValueMapper;

import reactive.ItemFlow;

/**
 * Passes on the items for which predicate gives Boolean.TRUE.
 */
public final class FilterFlow extends ItemFlow {
    public final ItemFlow source;
    public final ValueMapper predicate;
    public final int kind;

    public FilterFlow(ItemFlow source, ValueMapper predicate, int kind) {
        this.source = source;
        this.predicate = predicate;
        this.kind = kind;
    }

    @Override
    public void drain(final Sink sink) throws Exception {
        source.drain(new Sink() {
            @Override
            public void accept(Object item) throws Exception {
                // Any other result, including null or a non-Boolean, drops the item; an exception
                // from predicate stops the drain.
                if (Boolean.TRUE.equals(predicate.apply(item))) {
                    sink.accept(item);
                }
            }
        });
    }
}
