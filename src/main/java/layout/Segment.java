package layout;

/**
 * One piece of a layout path, between two fractions of its length.
 */
public final class Segment {
    public final float start;
    public final float end;

    public Segment(float start, float end) {
        this.start = start;
        this.end = end;
    }
}
