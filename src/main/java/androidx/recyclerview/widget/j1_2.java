package androidx.recyclerview.widget;

import android.view.View;

/**
 * A RecyclerView view holder; v is its item view.
 */
public class j1_2 extends RecyclerView.ViewHolder {
    public final View v;

    public j1_2(View itemView) {
        super(itemView);
        this.v = itemView;
    }

    /** The holder's position in its adapter (NO_POSITION when it has none). */
    public final int d() {
        return getAdapterPosition();
    }
}
