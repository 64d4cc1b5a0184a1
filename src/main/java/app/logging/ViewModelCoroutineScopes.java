/*
 * Gives each ViewModel one CloseableCoroutineScope, created on first request and stored among the
 * view model's closeables under a fixed key, so later calls return the same scope.
 */
package app.logging;

import coroutines.Dispatchers;
import coroutinecore.JobImpl;
import coroutineinternal.MainDispatcherLoader;
import coroutines.CoroutineContext;
import coroutines.EmptyCoroutineContext;
import lang.NotImplementedError;
import lifecycle.ViewModel;
import app.compat.AsyncHandler;
import runtime.Intrinsics;
import scheduling.DefaultScheduler;
import viewmodel.CloseableCoroutineScope;

public abstract class ViewModelCoroutineScopes {
    public static final CoroutineScopeCache cache = new CoroutineScopeCache(8);

    public static final CloseableCoroutineScope getViewModelCoroutineScope(ViewModel viewModel) {
        Intrinsics.checkNotNullParameter("<this>", viewModel);
        // Locking the shared cache makes lookup and registration one step, so two threads cannot
        // each create a scope for the same view model.
        synchronized (cache) {
            CloseableCoroutineScope coroutineScope = (CloseableCoroutineScope) viewModel.getCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
            if (coroutineScope != null) {
                return coroutineScope;
            }
            // Falls back to an empty context when no main dispatcher is available
            CoroutineContext context = EmptyCoroutineContext.INSTANCE;
            try {
                DefaultScheduler scheduler = Dispatchers.DEFAULT;
                // Only NotImplementedError and IllegalStateException are caught; any other failure
                // while loading the dispatcher propagates out of this method.
                context = ((AsyncHandler) MainDispatcherLoader.dispatcher).immediate;
            } catch (NotImplementedError | IllegalStateException unused) {
            }
            // JobImpl(null) gives the scope a job with no parent, added to the chosen dispatcher
            // context.
            CloseableCoroutineScope coroutineScope2 = new CloseableCoroutineScope(context.plus(new JobImpl(null)));
            viewModel.addCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", coroutineScope2);
            return coroutineScope2;
        }
    }
}
