package app.support;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * A scope bound to no screen: work launched here outlives the activity that started it.
 */
public final class AppGlobalScope implements CoroutineScope {
    public static final AppGlobalScope INSTANCE = new AppGlobalScope();

    private AppGlobalScope() {
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
