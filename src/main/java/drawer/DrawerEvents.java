package drawer;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Told when the navigation drawer slides, opens, closes or changes state.
 */
public interface DrawerEvents extends DrawerLayout.DrawerListener {
    void onDrawerSlide(float offset);

    void onDrawerOpened(View drawer);

    void onDrawerClosed(View drawer);

    void onDrawerStateChanged();

    /** The drawer layout's slide callback, handed on without the drawer view. */
    @Override
    default void onDrawerSlide(View drawer, float offset) {
        onDrawerSlide(offset);
    }

    /** The drawer layout's state callback, handed on without the new state. */
    @Override
    default void onDrawerStateChanged(int newState) {
        onDrawerStateChanged();
    }
}
