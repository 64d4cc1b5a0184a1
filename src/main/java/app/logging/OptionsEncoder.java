/*
 * Declares a singleton ObjectEncoder whose static block chains LogEnumNames calls with
 * Encoding.DEFAULT over a descriptor builder named "options".
 */
package app.logging;

import app.backend.LogEnumNames;
import descriptors.FieldDescriptorBuilder;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

public final class OptionsEncoder implements ObjectEncoder {
   public static final OptionsEncoder INSTANCE = new OptionsEncoder();

   static {
      FieldDescriptorBuilder builder = FieldDescriptor.builder("options");
      Encoding encoding = Encoding.DEFAULT;
      // The order follows the nesting: 1 with "errorCode" first, then 2 with "durationMs" on that
      // result, and finally submit with 3 on the result of the second call.
      LogEnumNames.submit(3, encoding, LogEnumNames.submitAndResolve(2, encoding, LogEnumNames.submitAndResolve(1, encoding, builder, "errorCode"), "durationMs"));
   }

   @Override
   public final void encode(Object value, Object context) {
      androidx.appcompat.widget.h3_2.x(value);
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      throw null;
   }
}
