/*
 * A singleton ObjectEncoder whose static initializer sets up three field descriptors: logEventKey,
 * eventCount and inferenceDurationStats.
 */
package app.logging;

import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import descriptors.FieldDescriptorBuilder;
import helpers.CommonHelpers;

public final class InferenceStatsEncoder2 implements ObjectEncoder {
  public static final InferenceStatsEncoder2 INSTANCE = new InferenceStatsEncoder2();

  static {
    FieldDescriptorBuilder builder = FieldDescriptor.builder("logEventKey");
    IntEncoding encoding = IntEncoding.DEFAULT;
    // The innermost call runs first, so numbers 1 to 3 rise as the names are chained, all sharing
    // the default int encoding.
    CommonHelpers.build(3, encoding,
        CommonHelpers.buildAndStart(2, encoding,
            CommonHelpers.buildAndStart(1, encoding, builder, "eventCount"), "inferenceDurationStats"));
  }

  @Override
  public final void encode(Object val, Object ctx) {
    androidx.appcompat.widget.h3_2.x(val);
    ObjectEncoderContext context = (ObjectEncoderContext) ctx;
    throw null;
  }
}
