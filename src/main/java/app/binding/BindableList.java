package app.binding;

import binding.ObservableList;

/**
 * The observable list a list view is bound to; changes to it reach the bound adapter.
 */
public class BindableList extends ObservableList {
}
