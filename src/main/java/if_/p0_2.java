package if_;

import kotlinx.coroutines.CoroutineScope;

/**
 * The process-wide scope (v): it has no job, so what runs in it lives as long as the process
 * unless it ends or is cancelled itself.
 */
public final class p0_2 implements CoroutineScope {
    public static final p0_2 v = new p0_2();

    private p0_2() {
    }

    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return pe.i_2.v;
    }

    @Override
    public String toString() {
        return "GlobalScope";
    }
}
