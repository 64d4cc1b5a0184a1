/*
 * A singleton ObjectEncoder whose static initializer sets up two field descriptors, options and
 * errorCode, with the default int encoding.
 */
package app.logging;

import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import descriptors.FieldDescriptorBuilder;
import helpers.CommonHelpers;

public final class OptionsEncoder2 implements ObjectEncoder {
  public static final OptionsEncoder2 INSTANCE = new OptionsEncoder2();

  static {
    FieldDescriptorBuilder builder = FieldDescriptor.builder("options");
    IntEncoding encoding = IntEncoding.DEFAULT;
    // The inner call with 1 runs before the outer call with 2.
    CommonHelpers.build(2, encoding, CommonHelpers.buildAndStart(1, encoding, builder, "errorCode"));
  }

  @Override
  public final void encode(Object val, Object ctx) {
    androidx.appcompat.widget.h3_2.x(val);
    ObjectEncoderContext context = (ObjectEncoderContext) ctx;
    throw null;
  }
}
