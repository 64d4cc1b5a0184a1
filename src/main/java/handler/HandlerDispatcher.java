/*
 * Runs coroutine work on an Android Handler's thread by posting each block. Each instance also
 * holds an immediate twin that lets callers already on that thread skip the post.
 */
package handler;

import android.os.Handler;
import android.os.Looper;

import app.compat.AsyncHandler;

/**
 * Dispatches to an Android Handler. With invokeImmediately, a resume already on the handler's
 * thread runs in place instead of being posted.
 */
public final class HandlerDispatcher extends AsyncHandler {
    public final Handler handler;
    public final String name;
    public final boolean invokeImmediately;

    public HandlerDispatcher(Handler handler, String name, boolean invokeImmediately) {
        if (handler == null) {
            throw new NullPointerException("handler");
        }
        this.handler = handler;
        this.name = name;
        this.invokeImmediately = invokeImmediately;
        // An immediate instance points to itself; a normal one builds its immediate twin here, and
        // the twin's own constructor ends the chain by pointing to itself.
        this.immediate = invokeImmediately ? this : new HandlerDispatcher(handler, name, true);
    }

    @Override
    public boolean isDispatchNeeded() {
        // Only the immediate variant skips posting, and only when the calling thread's looper is
        // the handler's; a normal instance always asks for a dispatch.
        return !invokeImmediately || Looper.myLooper() != handler.getLooper();
    }

    @Override
    public void dispatch(kotlin.coroutines.CoroutineContext context, Runnable block) {
        // Handler.post returns false when the looper is quitting, and the block is then refused
        // with a CancellationException rather than dropped without notice.
        if (!handler.post(block)) {
            throw new java.util.concurrent.CancellationException(
                    "The task was rejected, the handler underlying the dispatcher '" + this + "' was closed");
        }
    }

    @Override
    public String toString() {
        String base = name != null ? name : handler.toString();
        // A handler named "main" prints as "main", and its twin prints as "main.immediate".
        return invokeImmediately ? base + ".immediate" : base;
    }
}
