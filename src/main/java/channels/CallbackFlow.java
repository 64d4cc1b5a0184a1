package channels;

import functions.FlowBlock;

/** A flow whose value is produced by block, run in context. */
public final class CallbackFlow {
    public final kotlin.coroutines.CoroutineContext context;
    public final FlowBlock block;

    public CallbackFlow(kotlin.coroutines.CoroutineContext context, FlowBlock block) {
        if (context == null) {
            throw new NullPointerException("context");
        }
        if (block == null) {
            throw new NullPointerException("block");
        }
        this.context = context;
        this.block = block;
    }
}
