/*
 * A singleton ObjectEncoder whose static initializer sets up three field descriptors:
 * inferenceCommonLogEvent, options and imageInfo.
 */
package app.logging;

import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import descriptors.FieldDescriptorBuilder;
import helpers.CommonHelpers;

public final class InferenceLogEncoder implements ObjectEncoder {
  public static final InferenceLogEncoder INSTANCE = new InferenceLogEncoder();

  static {
    FieldDescriptorBuilder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
    IntEncoding encoding = IntEncoding.DEFAULT;
    // The innermost call runs first, so numbers 1 to 3 rise as the names are chained, all with the
    // default int encoding.
    CommonHelpers.build(3, encoding,
        CommonHelpers.buildAndStart(2, encoding,
            CommonHelpers.buildAndStart(1, encoding, builder, "options"), "imageInfo"));
  }

  @Override
  public final void encode(Object val, Object ctx) {
    androidx.appcompat.widget.h3_2.x(val);
    ObjectEncoderContext context = (ObjectEncoderContext) ctx;
    throw null;
  }
}
