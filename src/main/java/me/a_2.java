package me;

import java.util.AbstractCollection;

/**
 * Base of the app's read-only collections (the Kotlin AbstractCollection as the app's code names
 * it); its toString prints "(this Collection)" for an element that is the collection itself.
 */
public abstract class a_2<E> extends AbstractCollection<E> {
}
