package app.compat;

import coroutinecore.CoroutineDispatcher;

/**
 * A dispatcher that runs blocks on a Handler's thread. immediate is the variant that runs in
 * place when already on that thread.
 */
public abstract class AsyncHandler extends CoroutineDispatcher {
    public AsyncHandler immediate;
}
