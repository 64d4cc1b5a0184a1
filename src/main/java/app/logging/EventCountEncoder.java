/*
 * Declares a singleton ObjectEncoder whose static initializer registers entries, through
 * LogEnumNames with Encoding.DEFAULT, on a descriptor builder named "logEventKey". Static
 * initializers run in textual order, so INSTANCE exists before the block runs.
 */
package app.logging;

import app.backend.LogEnumNames;
import descriptors.FieldDescriptorBuilder;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

public final class EventCountEncoder implements ObjectEncoder {
   public static final EventCountEncoder INSTANCE = new EventCountEncoder();

   static {
      FieldDescriptorBuilder builder = FieldDescriptor.builder("logEventKey");
      Encoding encoding = Encoding.DEFAULT;
      // The nested calls run innermost first. Index 1 goes with "eventCount", that result goes
      // with 2 and "inferenceDurationStats", and submit receives the last result with 3 and no
      // name.
      LogEnumNames.submit(3, encoding, LogEnumNames.submitAndResolve(2, encoding, LogEnumNames.submitAndResolve(1, encoding, builder, "eventCount"), "inferenceDurationStats"));
   }

   @Override
   public final void encode(Object value, Object context) {
      androidx.appcompat.widget.h3_2.x(value);
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      throw null;
   }
}
