package app.deletion;

import app.rx.ValueConsumer;
import app.ui.lists.ActionListAdapter;

/**
 * Applies a finished delete to the list: drops the row at the position captured when the delete
 * was armed, clears the armed selection and redraws.
 */
public final class DeleteResultConsumer implements ValueConsumer {
    public final int position;
    public final ActionListAdapter adapter;

    public DeleteResultConsumer(int position, ActionListAdapter adapter) {
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public void accept(Object result) {
        if (position >= 0 && position < adapter.items.size()) {
            adapter.items.remove(position);
        }
        adapter.selection.selectedPosition = -1;
        adapter.notifyDataSetChanged();
    }
}
