/*
 * A singleton ObjectEncoder whose static initializer sets up a single field descriptor,
 * optionsType, numbered 1 with the default int encoding.
 */
package app.logging;

import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import descriptors.FieldDescriptorBuilder;
import helpers.CommonHelpers;

public final class OptionsTypeEncoder implements ObjectEncoder {
  public static final OptionsTypeEncoder INSTANCE = new OptionsTypeEncoder();

  static {
    FieldDescriptorBuilder builder = FieldDescriptor.builder("optionsType");
    CommonHelpers.build(1, IntEncoding.DEFAULT, builder);
  }

  @Override
  public final void encode(Object val, Object ctx) {
    androidx.appcompat.widget.h3_2.x(val);
    ObjectEncoderContext context = (ObjectEncoderContext) ctx;
    throw null;
  }
}
