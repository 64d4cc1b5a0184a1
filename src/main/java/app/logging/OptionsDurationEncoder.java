/*
 * A singleton ObjectEncoder whose static initializer sets up three field descriptors, options,
 * errorCode and durationMs, using the default int encoding.
 */
package app.logging;

import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import descriptors.FieldDescriptorBuilder;
import helpers.CommonHelpers;

public final class OptionsDurationEncoder implements ObjectEncoder {
  public static final OptionsDurationEncoder INSTANCE = new OptionsDurationEncoder();

  static {
    FieldDescriptorBuilder builder = FieldDescriptor.builder("options");
    IntEncoding encoding = IntEncoding.DEFAULT;
    // The innermost call runs first, so numbers 1 to 3 rise as the names are chained after
    // options.
    CommonHelpers.build(3, encoding,
        CommonHelpers.buildAndStart(2, encoding,
            CommonHelpers.buildAndStart(1, encoding, builder, "errorCode"), "durationMs"));
  }

  @Override
  public final void encode(Object val, Object ctx) {
    androidx.appcompat.widget.h3_2.x(val);
    ObjectEncoderContext context = (ObjectEncoderContext) ctx;
    throw null;
  }
}
