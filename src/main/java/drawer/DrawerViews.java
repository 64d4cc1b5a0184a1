package drawer;

import android.view.Gravity;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Finds a drawer layout's drawer by its edge, as the drawer toggle asks for it.
 */
public final class DrawerViews {
    private DrawerViews() {
    }

    /**
     * The child whose layout gravity, resolved for the layout's direction, is the given edge
     * (8388611 is Gravity.START); null when there is none.
     */
    public static View find(DrawerLayout layout, int gravity) {
        int direction = ViewCompat.getLayoutDirection(layout);
        int wanted = Gravity.getAbsoluteGravity(gravity, direction) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            int childGravity = ((DrawerLayout.LayoutParams) child.getLayoutParams()).gravity;
            if ((Gravity.getAbsoluteGravity(childGravity, direction) & Gravity.HORIZONTAL_GRAVITY_MASK) == wanted) {
                return child;
            }
        }
        return null;
    }
}
