package flows;

import reactive.ItemFlow;

/**
 * A stream that ends at once without items.
 */
public final class EmptyFlow extends ItemFlow {
    public static final EmptyFlow INSTANCE = new EmptyFlow();

    private EmptyFlow() {
    }

    @Override
    public void drain(Sink sink) {
    }
}
