package lifecycle;

import kotlin.jvm.functions.Function2;

/**
 * The block launched once for a new lifecycle scope: it registers the scope as an observer of
 * its lifecycle. continuation is the completion it was created with, if any.
 */
public final class ScopeRegistration implements Function2<Object, Object, Object> {
    public final LifecycleCoroutineScope scope;
    public final Object continuation;

    public ScopeRegistration(LifecycleCoroutineScope scope, Object continuation) {
        this.scope = scope;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object coroutineScope, Object completion) {
        scope.register();
        return kotlin.Unit.INSTANCE;
    }
}
