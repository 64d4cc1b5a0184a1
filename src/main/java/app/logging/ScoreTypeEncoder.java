/*
 * Declares a singleton ObjectEncoder whose static block registers one named entry, through
 * LogEnumNames with Encoding.DEFAULT, on a builder named "scoreType".
 */
package app.logging;

import app.backend.LogEnumNames;
import descriptors.FieldDescriptorBuilder;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

public final class ScoreTypeEncoder implements ObjectEncoder {
   public static final ScoreTypeEncoder INSTANCE = new ScoreTypeEncoder();

   static {
      FieldDescriptorBuilder builder = FieldDescriptor.builder("scoreType");
      Encoding encoding = Encoding.DEFAULT;
      // submitAndResolve pairs index 1 with "score" first, and submit then takes its result with
      // index 2 and no name.
      LogEnumNames.submit(2, encoding, LogEnumNames.submitAndResolve(1, encoding, builder, "score"));
   }

   @Override
   public final void encode(Object value, Object context) {
      androidx.appcompat.widget.h3_2.x(value);
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      throw null;
   }
}
