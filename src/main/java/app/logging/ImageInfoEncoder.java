/*
 * Declares a singleton ObjectEncoder whose static block registers, through LogEnumNames and
 * Encoding.DEFAULT, one named entry on a builder called "inferenceCommonLogEvent".
 */
package app.logging;

import app.backend.LogEnumNames;
import descriptors.FieldDescriptorBuilder;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

public final class ImageInfoEncoder implements ObjectEncoder {
    public static final ImageInfoEncoder INSTANCE = new ImageInfoEncoder();

    static {
        FieldDescriptorBuilder fieldBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        Encoding encoding = Encoding.DEFAULT;
        // The inner submitAndResolve pairs index 1 with "imageInfo", and its result then goes to
        // submit with index 2, which takes no name.
        LogEnumNames.submit(2, encoding, LogEnumNames.submitAndResolve(1, encoding, fieldBuilder, "imageInfo"));
    }

    @Override
    public final void encode(Object value, Object context) {
        androidx.appcompat.widget.h3_2.x(value);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
