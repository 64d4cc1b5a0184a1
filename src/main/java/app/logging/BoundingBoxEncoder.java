/*
 * A singleton ObjectEncoder whose static initializer sets up five field descriptors, xMin, yMin,
 * xMax, yMax and confidenceScore, all with the default int encoding.
 */
package app.logging;

import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import descriptors.FieldDescriptorBuilder;
import helpers.CommonHelpers;

public final class BoundingBoxEncoder implements ObjectEncoder {
  public static final BoundingBoxEncoder INSTANCE = new BoundingBoxEncoder();

  static {
    FieldDescriptorBuilder builder = FieldDescriptor.builder("xMin");
    IntEncoding encoding = IntEncoding.DEFAULT;
    // Java runs the innermost call first, so numbers 1 through 5 are passed in rising order as the
    // names are added from xMin to confidenceScore.
    CommonHelpers.build(5, encoding,
        CommonHelpers.buildAndStart(4, encoding,
            CommonHelpers.buildAndStart(3, encoding,
                CommonHelpers.buildAndStart(2, encoding,
                    CommonHelpers.buildAndStart(1, encoding, builder, "yMin"), "xMax"), "yMax"),
            "confidenceScore"));
  }

  @Override
  public final void encode(Object val, Object ctx) {
    androidx.appcompat.widget.h3_2.x(val);
    // The context must be an ObjectEncoderContext; any other type throws ClassCastException here.
    ObjectEncoderContext context = (ObjectEncoderContext) ctx;
    throw null;
  }
}
