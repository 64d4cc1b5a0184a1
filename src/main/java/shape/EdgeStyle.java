package shape;

import com.google.android.material.shape.EdgeTreatment;

/** A straight edge; kind tells which edge style was asked for (0 is the default one). */
public class EdgeStyle extends EdgeTreatment {
    public final int kind;

    public EdgeStyle(int kind) {
        this.kind = kind;
    }
}
