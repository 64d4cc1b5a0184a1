/*
 * Positions and span count of the on-screen items of a scrolling list, as implemented by
 * LayoutPositionTracker.
 */
package app.scroll;

public interface PositionSource {
    int firstVisiblePosition();

    int lastCompletelyVisiblePosition();

    int lastVisiblePosition();

    int spanCount();
}
