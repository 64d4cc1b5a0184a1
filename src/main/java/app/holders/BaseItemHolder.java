package app.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ItemListAdapter;

/**
 * A row of an ItemListAdapter list: v is the row view, and clicks and long clicks on it are
 * passed to the adapter's click listeners.
 */
public abstract class BaseItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    public final View v;
    public final ItemListAdapter adapter;

    public BaseItemHolder(View itemView, ItemListAdapter adapter) {
        super(itemView);
        if (adapter == null) {
            throw new NullPointerException("adapter");
        }
        this.v = itemView;
        this.adapter = adapter;
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }

    /** The row's position in the adapter, or -1 while it is not bound. */
    public int getItemPosition() {
        return getAdapterPosition();
    }

    @Override
    public void onClick(View view) {
        int position = getItemPosition();
        if (position != RecyclerView.NO_POSITION) {
            adapter.onItemClick(position, false);
        }
    }

    @Override
    public boolean onLongClick(View view) {
        int position = getItemPosition();
        if (position != RecyclerView.NO_POSITION) {
            adapter.onItemClick(position, true);
        }
        return true;
    }
}
