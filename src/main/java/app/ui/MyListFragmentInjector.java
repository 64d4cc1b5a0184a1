package app.ui;

/**
 * Marks a component that injects the MyListFragment screen.
 */
public interface MyListFragmentInjector {
}
