package items;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import expandable.ExpandableAdapter;

/**
 * A row of an ExpandableAdapter: it names its layout, makes the view holder for it (for the
 * adapter that shows it) and fills it.
 */
public interface FlexibleItem {
    int getLayoutRes();

    RecyclerView.ViewHolder createViewHolder(View view, ExpandableAdapter adapter);

    void bindViewHolder(RecyclerView.ViewHolder holder, int position);
}
