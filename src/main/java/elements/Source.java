package elements;

import coroutines.ContextElement;

/** A context element that is a source of values. */
public interface Source extends ContextElement {
}
