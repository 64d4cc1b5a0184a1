/*
 * Singleton ObjectEncoder for an inference options record; its static initializer builds field
 * descriptors through CommonHelpers, and encode receives the record and an ObjectEncoderContext.
 */
package app.logging;

import descriptors.FieldDescriptorBuilder;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import helpers.CommonHelpers;

public final class InferenceOptionsEncoder implements ObjectEncoder {
    public static final InferenceOptionsEncoder INSTANCE = new InferenceOptionsEncoder();

    // Field descriptors with their protobuf tags
    static {
        FieldDescriptorBuilder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        IntEncoding encoding = IntEncoding.DEFAULT;
        // The descriptor chain matches InferenceImageEncoder's: tags 1 to 3 from the innermost
        // call outward, over inferenceCommonLogEvent, options and imageInfo.
        CommonHelpers.tagAndBuild(3, encoding,
                CommonHelpers.tagAndStartNext(2, encoding, CommonHelpers.tagAndStartNext(1, encoding, builder, "options"), "imageInfo"));
    }

    @Override
    public final void encode(Object privateBrowsingService, Object objectEncoderContext) {
        androidx.appcompat.widget.h3_2.x(privateBrowsingService);
        ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
