package coroutineinternal;

import coroutinecore.AbstractCoroutine;
import pe.Continuation;

/**
 * The coroutine behind a scoped block: it runs in the caller's context and its result goes on
 * to the caller's continuation uCont.
 */
public class ScopeCoroutine extends AbstractCoroutine {
    public final Continuation uCont;

    public ScopeCoroutine(kotlin.coroutines.CoroutineContext context, Continuation uCont) {
        super(context);
        this.uCont = uCont;
    }

    @Override
    public void resumeWith(Object result) {
        super.resumeWith(result);
        uCont.resumeWith(result);
    }
}
