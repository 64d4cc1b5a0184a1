package counters;

import android.util.Log;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts what it receives; a Throwable is also logged with the kind that tells which screen load
 * it came from.
 */
public final class CountConsumer implements td.b_2, app.rx.ValueConsumer {
    public final int kind;
    public final AtomicInteger count = new AtomicInteger();

    public CountConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        count.incrementAndGet();
        if (value instanceof Throwable) {
            Log.w("CountConsumer", "failure in load " + kind, (Throwable) value);
        }
    }
}
