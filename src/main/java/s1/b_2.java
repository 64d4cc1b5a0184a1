package s1;

import if_.b0_2;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import p.j_2;

/**
 * Completion handler that moves the deferred's outcome into the completer: its value on
 * success, cancellation on CancellationException, the failure otherwise.
 */
public final class b_2 implements Function1<Throwable, Unit> {
    public final j_2 completer;
    public final int kind;
    public final b0_2 deferred;

    public b_2(j_2 completer, int kind, b0_2 deferred) {
        this.completer = completer;
        this.kind = kind;
        this.deferred = deferred;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (cause == null) {
            completer.set(deferred.getCompleted());
        } else if (cause instanceof CancellationException) {
            completer.setCancelled();
        } else {
            completer.setException(cause);
        }
        return Unit.INSTANCE;
    }
}
