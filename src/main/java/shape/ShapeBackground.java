package shape;

import com.google.android.material.shape.MaterialShapeDrawable;

/** A Material shape drawable whose overlay colour follows the summed elevation of its parents. */
public class ShapeBackground extends MaterialShapeDrawable {
    public final ShapeState state;

    public ShapeBackground(ShapeState state) {
        if (state == null) {
            throw new NullPointerException("state");
        }
        this.state = state;
    }

    /** Called after state.parentElevation changed: redraws with the new elevation. */
    public void onElevationChanged() {
        setParentAbsoluteElevation(state.parentElevation);
    }
}
