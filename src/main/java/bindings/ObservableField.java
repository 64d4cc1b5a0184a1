package bindings;

import binding.ObservableRef;

/**
 * An observable holder of a list or other field; bindings register on it and rebind when it
 * reports a change.
 */
public class ObservableField extends ObservableRef {
}
