package elements;

import coroutines.ContextElement;

/** A context element that is a stream of values. */
public interface Stream extends ContextElement {
}
