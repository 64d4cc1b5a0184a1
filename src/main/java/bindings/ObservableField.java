package bindings;

import app.binding.BindableList;

/**
 * The observable list a detail screen's view model holds; bindings register on it as a list and
 * hand it to the list's adapter.
 */
public class ObservableField extends BindableList {
}
