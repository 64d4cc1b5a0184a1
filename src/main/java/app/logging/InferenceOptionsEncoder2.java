/*
 * Declares a singleton ObjectEncoder whose static block registers two named entries, through
 * LogEnumNames with Encoding.DEFAULT, on a builder named "inferenceCommonLogEvent".
 */
package app.logging;

import app.backend.LogEnumNames;
import descriptors.FieldDescriptorBuilder;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

public final class InferenceOptionsEncoder2 implements ObjectEncoder {
   public static final InferenceOptionsEncoder2 INSTANCE = new InferenceOptionsEncoder2();

   static {
      FieldDescriptorBuilder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
      Encoding encoding = Encoding.DEFAULT;
      // The innermost call runs first, pairing 1 with "options". Its result goes with 2 and
      // "imageInfo", and submit receives that result with 3 and no name.
      LogEnumNames.submit(3, encoding, LogEnumNames.submitAndResolve(2, encoding, LogEnumNames.submitAndResolve(1, encoding, builder, "options"), "imageInfo"));
   }

   @Override
   public final void encode(Object value, Object context) {
      androidx.appcompat.widget.h3_2.x(value);
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      throw null;
   }
}
