/*
 * A singleton ObjectEncoder whose static initializer sets up four field descriptors, errorCode,
 * isColdCall, imageInfo and detectorOptions, with the default int encoding.
 */
package app.logging;

import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import descriptors.FieldDescriptorBuilder;
import helpers.CommonHelpers;

public final class ErrorCodeEncoder implements ObjectEncoder {
  public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();

  static {
    FieldDescriptorBuilder builder = FieldDescriptor.builder("errorCode");
    IntEncoding encoding = IntEncoding.DEFAULT;
    // The innermost call runs first, so numbers 1 to 4 are passed in rising order as the names are
    // chained after errorCode.
    CommonHelpers.build(4, encoding,
        CommonHelpers.buildAndStart(3, encoding,
            CommonHelpers.buildAndStart(2, encoding,
                CommonHelpers.buildAndStart(1, encoding, builder, "isColdCall"), "imageInfo"),
            "detectorOptions"));
  }

  @Override
  public final void encode(Object val, Object ctx) {
    androidx.appcompat.widget.h3_2.x(val);
    ObjectEncoderContext context = (ObjectEncoderContext) ctx;
    throw null;
  }
}
