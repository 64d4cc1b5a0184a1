package androidx.recyclerview.widget;

import android.view.ViewGroup;

/**
 * A RecyclerView adapter under short names: a counts the items, i makes a holder, g binds one,
 * d reports that everything changed and e that one item changed.
 */
public abstract class j0_2 extends RecyclerView.Adapter<j1_2> {
    public abstract int a();

    public abstract void g(j1_2 holder, int position);

    public abstract j1_2 i(RecyclerView parent, int viewType);

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final void onBindViewHolder(j1_2 holder, int position) {
        g(holder, position);
    }

    @Override
    public final j1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return i((RecyclerView) parent, viewType);
    }

    public final void d() {
        notifyDataSetChanged();
    }

    /** The same as d: every row is bound again. */
    public final void refresh() {
        notifyDataSetChanged();
    }

    public final void e(int position, Object payload) {
        notifyItemChanged(position, payload);
    }

    /** The adapter's observers: a range reported here is redrawn in every attached RecyclerView. */
    public final Observers observers = new Observers();

    public final class Observers {
        public void notifyRangeInserted(int start, int count) {
            notifyItemRangeInserted(start, count);
        }

        public void notifyRangeChanged(int start, int count, Object payload) {
            notifyItemRangeChanged(start, count, payload);
        }
    }
}
