package pe;

/**
 * A role AppHelper plays: the key of a coroutine context element (the library's Key, for elements
 * that are pe.ElementWithKey). A Key has no members, so it adds none.
 */
public interface g_2 extends kotlin.coroutines.CoroutineContext.Key<ElementWithKey> {
}
