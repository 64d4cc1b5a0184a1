package app.scroll;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Works with linear, grid and staggered grid layout managers. Any other manager makes the position
 * methods throw ClassCastException.
 */
public final class LayoutPositionTracker implements PositionSource {
    public final RecyclerView.LayoutManager initialLayoutManager;
    public final RecyclerView recyclerView;

    public LayoutPositionTracker(RecyclerView recyclerView) {
        this.initialLayoutManager = recyclerView.getLayoutManager();
        this.recyclerView = recyclerView;
    }

    /**
     * The manager is read again on each call, so a layout manager swapped on the view is picked
     * up.
     */
    public final RecyclerView.LayoutManager currentLayoutManager() {
        RecyclerView recyclerView = this.recyclerView;
        return recyclerView != null ? recyclerView.getLayoutManager() : this.initialLayoutManager;
    }

    @Override
    public int firstVisiblePosition() {
        RecyclerView.LayoutManager currentLayoutManager = currentLayoutManager();
        // A staggered grid returns one position per span. The first visible position is the
        // smallest, so spans [4, 3, 5] give 3.
        if (currentLayoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) currentLayoutManager;
            int position = staggeredGridLayoutManager.P0()[0];
            // Assumes the returned array has at least spanCount() entries.
            for (int span = 1; span < spanCount(); span++) {
                int candidate = staggeredGridLayoutManager.P0()[span];
                if (candidate < position) {
                    position = candidate;
                }
            }
            return position;
        }
        return ((LinearLayoutManager) currentLayoutManager).b();
    }

    @Override
    public int lastCompletelyVisiblePosition() {
        RecyclerView.LayoutManager currentLayoutManager = currentLayoutManager();
        if (currentLayoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) currentLayoutManager;
            // The largest value across spans wins; for example, [7, 9, 8] gives 9.
            int position = staggeredGridLayoutManager.S0()[0];
            for (int span = 1; span < spanCount(); span++) {
                int candidate = staggeredGridLayoutManager.S0()[span];
                if (candidate > position) {
                    position = candidate;
                }
            }
            return position;
        }
        return ((LinearLayoutManager) currentLayoutManager).e();
    }

    @Override
    public int lastVisiblePosition() {
        RecyclerView.LayoutManager currentLayoutManager = currentLayoutManager();
        if (currentLayoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) currentLayoutManager;
            // The largest value across spans wins, as for the completely visible case.
            int position = staggeredGridLayoutManager.T0()[0];
            for (int span = 1; span < spanCount(); span++) {
                int candidate = staggeredGridLayoutManager.T0()[span];
                if (candidate > position) {
                    position = candidate;
                }
            }
            return position;
        }
        return ((LinearLayoutManager) currentLayoutManager).a();
    }

    @Override
    public int spanCount() {
        RecyclerView.LayoutManager currentLayoutManager = currentLayoutManager();
        if (currentLayoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) currentLayoutManager).F;
        }
        if (currentLayoutManager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) currentLayoutManager).p;
        }
        // Plain linear layouts count as a single span.
        return 1;
    }
}
