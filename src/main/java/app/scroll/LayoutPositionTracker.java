/*
 * Reports the visible item positions and the span count of a RecyclerView, reading its current
 * layout manager on each call. A staggered grid reports one position per span. The first-visible
 * query takes the smallest across spans, and both last-visible queries take the largest. Any other
 * manager is cast to LinearLayoutManager, which also covers GridLayoutManager. spanCount is 1
 * unless the manager is a grid or a staggered grid, and the staggered loops use it to bound the
 * span index.
 */
package app.scroll;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public final class LayoutPositionTracker implements PositionSource {
    public final RecyclerView.LayoutManager initialLayoutManager;
    public final RecyclerView recyclerView;

    public LayoutPositionTracker(RecyclerView recyclerView) {
        this.initialLayoutManager = recyclerView.getLayoutManager();
        this.recyclerView = recyclerView;
    }

    public final RecyclerView.LayoutManager currentLayoutManager() {
        RecyclerView recyclerView = this.recyclerView;
        return recyclerView != null ? recyclerView.getLayoutManager() : this.initialLayoutManager;
    }

    @Override
    public int firstVisiblePosition() {
        RecyclerView.LayoutManager currentLayoutManager = currentLayoutManager();
        if (currentLayoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) currentLayoutManager;
            // Passing null lets StaggeredGridLayoutManager allocate the per-span array. Example:
            // spans that report 4 and 2 start position at 4, then lower it to 2.
            int position = staggeredGridLayoutManager.findFirstVisibleItemPositions(null)[0];
            for (int span = 1; span < spanCount(); span++) {
                int candidate = staggeredGridLayoutManager.findFirstVisibleItemPositions(null)[span];
                if (candidate < position) {
                    position = candidate;
                }
            }
            return position;
        }
        // This path requires a LinearLayoutManager or a subclass such as GridLayoutManager. Any
        // other manager throws ClassCastException here.
        return ((LinearLayoutManager) currentLayoutManager).findFirstVisibleItemPosition();
    }

    @Override
    public int lastCompletelyVisiblePosition() {
        RecyclerView.LayoutManager currentLayoutManager = currentLayoutManager();
        if (currentLayoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) currentLayoutManager;
            // Takes the largest position across spans; for example, spans reporting 7 and 9 give
            // 9. A span with no completely visible item reports -1, which never beats a real
            // position.
            int position = staggeredGridLayoutManager.findLastCompletelyVisibleItemPositions(null)[0];
            for (int span = 1; span < spanCount(); span++) {
                int candidate = staggeredGridLayoutManager.findLastCompletelyVisibleItemPositions(null)[span];
                if (candidate > position) {
                    position = candidate;
                }
            }
            return position;
        }
        // The same cast requirement applies as in firstVisiblePosition.
        return ((LinearLayoutManager) currentLayoutManager).findLastCompletelyVisibleItemPosition();
    }

    @Override
    public int lastVisiblePosition() {
        RecyclerView.LayoutManager currentLayoutManager = currentLayoutManager();
        if (currentLayoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) currentLayoutManager;
            // Uses the same maximum-over-spans rule as the completely visible query, but counts
            // partly visible items too.
            int position = staggeredGridLayoutManager.findLastVisibleItemPositions(null)[0];
            for (int span = 1; span < spanCount(); span++) {
                int candidate = staggeredGridLayoutManager.findLastVisibleItemPositions(null)[span];
                if (candidate > position) {
                    position = candidate;
                }
            }
            return position;
        }
        return ((LinearLayoutManager) currentLayoutManager).findLastVisibleItemPosition();
    }

    @Override
    public int spanCount() {
        RecyclerView.LayoutManager currentLayoutManager = currentLayoutManager();
        // GridLayoutManager and StaggeredGridLayoutManager report their own counts. A plain
        // LinearLayoutManager and any other manager count as a single span.
        if (currentLayoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) currentLayoutManager).getSpanCount();
        }
        if (currentLayoutManager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) currentLayoutManager).getSpanCount();
        }
        return 1;
    }
}
