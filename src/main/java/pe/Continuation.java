package pe;

import coroutines.CoroutineContext;

/**
 * The app's name for a coroutine continuation: resumeWith hands it the outcome of the suspended
 * call, and getContext gives the context it runs in.
 */
public interface Continuation extends kotlin.coroutines.Continuation<Object> {
    @Override
    CoroutineContext getContext();
}
