/*
 * A singleton ObjectEncoder whose static initializer sets up four field descriptors:
 * inferenceCommonLogEvent, options, identifyLanguageResult and identifyPossibleLanguagesResult.
 */
package app.logging;

import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import descriptors.FieldDescriptorBuilder;
import helpers.CommonHelpers;

public final class LanguageResultEncoder implements ObjectEncoder {
  public static final LanguageResultEncoder INSTANCE = new LanguageResultEncoder();

  static {
    FieldDescriptorBuilder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
    IntEncoding encoding = IntEncoding.DEFAULT;
    // The innermost call runs first, so numbers 1 to 4 rise as the names are chained, all with the
    // default int encoding.
    CommonHelpers.build(4, encoding,
        CommonHelpers.buildAndStart(3, encoding,
            CommonHelpers.buildAndStart(2, encoding,
                CommonHelpers.buildAndStart(1, encoding, builder, "options"), "identifyLanguageResult"),
            "identifyPossibleLanguagesResult"));
  }

  @Override
  public final void encode(Object val, Object ctx) {
    androidx.appcompat.widget.h3_2.x(val);
    ObjectEncoderContext context = (ObjectEncoderContext) ctx;
    throw null;
  }
}
