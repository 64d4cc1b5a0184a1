/*
 * Singleton ObjectEncoder for an inference log record carrying label and confidence data; its
 * static initializer builds field descriptors through CommonHelpers, and encode receives the
 * record and an ObjectEncoderContext.
 */
package app.logging;

import descriptors.FieldDescriptorBuilder;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import helpers.CommonHelpers;

public final class HighestConfidenceEncoder implements ObjectEncoder {
    public static final HighestConfidenceEncoder INSTANCE = new HighestConfidenceEncoder();

    // Field descriptors with their protobuf tags
    static {
        FieldDescriptorBuilder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        IntEncoding encoding = IntEncoding.DEFAULT;
        // The nested calls apply tags 1 to 5 from the innermost call outward, starting from the
        // inferenceCommonLogEvent builder, with options, imageInfo, labelCount and
        // highestConfidence named along the way.
        CommonHelpers.tagAndBuild(5, encoding,
                CommonHelpers.tagAndStartNext(4, encoding,
                        CommonHelpers.tagAndStartNext(3, encoding,
                                CommonHelpers.tagAndStartNext(2, encoding,
                                        CommonHelpers.tagAndStartNext(1, encoding, builder, "options"), "imageInfo"),
                                "labelCount"),
                        "highestConfidence"));
    }

    @Override
    public final void encode(Object privateBrowsingService, Object objectEncoderContext) {
        androidx.appcompat.widget.h3_2.x(privateBrowsingService);
        ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
