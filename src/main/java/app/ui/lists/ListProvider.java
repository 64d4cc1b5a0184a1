/*
 * Empty marker type that ListViewBinder passes to EntryPointAccessor.get to look up the AppGraph.
 */
package app.ui.lists;

public interface ListProvider {
}
