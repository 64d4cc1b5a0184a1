/*
 * Two-press delete for an ActionListAdapter row. A press on a row that isn't selected only selects
 * it and redraws the list. A press on the already selected row asks the adapter's provider to
 * remove that card's number on the I/O scheduler. The result is delivered on the main thread to
 * DeleteResultConsumer, with ToBytesFunction(4) as the ConsumerCallback's third argument.
 */
package app.ui.lists;

import android.view.View;

import cards.CardModel;
import app.deletion.DeleteResultConsumer;
import app.holder.AlertDialogBuilder;
import functions.ToBytesFunction;
import app.mainthread.MainThreadScheduler;
import observers.ConsumerCallback;
import app.rx.CompositeSource;
import app.schedulers.IoScheduler;

public final class DeleteClickListener implements View.OnClickListener {
    public final ActionListAdapter adapter;
    public final int position;

    public DeleteClickListener(ActionListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ActionListAdapter adapter = this.adapter;
        AlertDialogBuilder selection = adapter.selection;
        int position = this.position;
        boolean isItemSelected = position == selection.selectedPosition;
        if (!isItemSelected) {
            selection.selectedPosition = position;
            // Redrawing all rows moves the armed color and label from the old selected row to the
            // new one.
            adapter.notifyDataSetChanged();
            return;
        }
        // The position is the one captured at bind time, while the number is read from the list at
        // the moment of the press.
        CompositeSource removal = adapter.provider.remove(((CardModel) adapter.items.get(position)).number)
                .runOn(IoScheduler.INSTANCE);
        new CompositeSource(removal, MainThreadScheduler.get(), 0)
                .subscribe(new ConsumerCallback(new DeleteResultConsumer(position, adapter), 0, new ToBytesFunction(4)));
    }
}
