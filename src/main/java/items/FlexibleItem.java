package items;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of an ExpandableAdapter: it names its layout, makes the view holder for it and fills it.
 */
public interface FlexibleItem {
    int getLayoutRes();

    RecyclerView.ViewHolder createViewHolder(View view);

    void bindViewHolder(RecyclerView.ViewHolder holder, int position);
}
