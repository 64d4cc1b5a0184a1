package drawer;

import android.view.View;

/**
 * Told when the navigation drawer slides, opens, closes or changes state.
 */
public interface DrawerEvents {
    void onDrawerSlide(float offset);

    void onDrawerOpened(View drawer);

    void onDrawerClosed(View drawer);

    void onDrawerStateChanged();
}
