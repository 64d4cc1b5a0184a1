package shape;

import com.google.android.material.shape.RoundedCornerTreatment;

import app.logging.ShapeStyle;

/** Rounded corners. */
public class PrimaryStyle extends RoundedCornerTreatment implements ShapeStyle {
}
