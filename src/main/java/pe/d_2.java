package pe;

/**
 * A coroutine continuation as the app's suspend code names it: the library's Continuation.
 */
public interface d_2 extends kotlin.coroutines.Continuation<Object> {
}
