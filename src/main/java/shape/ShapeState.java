package shape;

import elevation.ElevationOverlay;

/** The state a ShapeBackground draws from: its elevation overlay and its parents' elevation. */
public class ShapeState {
    public ElevationOverlay overlay;
    public float parentElevation;

    public ShapeState(ElevationOverlay overlay) {
        this.overlay = overlay;
    }
}
