package if_;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Completion handler that hands the cause (null on success) to the wrapped function.
 */
public final class t0_2 implements Function1<Throwable, Unit> {
    public final Function1 handler;

    public t0_2(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public Unit invoke(Throwable cause) {
        handler.invoke(cause);
        return Unit.INSTANCE;
    }
}
