package coroutines;

/** One element of a coroutine context, found under its key. */
public interface ContextElement extends kotlin.coroutines.CoroutineContext.Element {
}
