/*
 * Declares a singleton ObjectEncoder whose static block registers one named entry, through
 * LogEnumNames with Encoding.DEFAULT, on a builder named "stageId".
 */
package app.logging;

import app.backend.LogEnumNames;
import descriptors.FieldDescriptorBuilder;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

public final class StageIdEncoder implements ObjectEncoder {
   public static final StageIdEncoder INSTANCE = new StageIdEncoder();

   static {
      FieldDescriptorBuilder builder = FieldDescriptor.builder("stageId");
      Encoding encoding = Encoding.DEFAULT;
      // The inner call pairs index 1 with "device", and its result goes to submit with index 2,
      // which carries no name.
      LogEnumNames.submit(2, encoding, LogEnumNames.submitAndResolve(1, encoding, builder, "device"));
   }

   @Override
   public final void encode(Object value, Object context) {
      androidx.appcompat.widget.h3_2.x(value);
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      throw null;
   }
}
