package shape;

import com.google.android.material.shape.CutCornerTreatment;

import app.logging.ShapeStyle;

/** Cut (bevelled) corners. */
public class AlternateStyle extends CutCornerTreatment implements ShapeStyle {
}
