/*
 * Declares a singleton ObjectEncoder whose static block chains LogEnumNames calls with
 * Encoding.DEFAULT over a builder named "inferenceCommonLogEvent", registering three named
 * entries.
 */
package app.logging;

import app.backend.LogEnumNames;
import descriptors.FieldDescriptorBuilder;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

public final class ImageQualityEncoder implements ObjectEncoder {
   public static final ImageQualityEncoder INSTANCE = new ImageQualityEncoder();

   static {
      FieldDescriptorBuilder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
      Encoding encoding = Encoding.DEFAULT;
      // Evaluation runs innermost first: 1 with "options", then 2 with "imageInfo", then 3 with
      // "imageQualityScores". Each call receives the previous result, and submit closes the chain
      // with 4 and no name.
      LogEnumNames.submit(4, encoding, LogEnumNames.submitAndResolve(3, encoding, LogEnumNames.submitAndResolve(2, encoding, LogEnumNames.submitAndResolve(1, encoding, builder, "options"), "imageInfo"), "imageQualityScores"));
   }

   @Override
   public final void encode(Object value, Object context) {
      androidx.appcompat.widget.h3_2.x(value);
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      throw null;
   }
}
