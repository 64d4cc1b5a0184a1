/*
 * Singleton ObjectEncoder for a category log record; its static initializer builds field
 * descriptors through CommonHelpers, and encode receives the record and an ObjectEncoderContext.
 */
package app.logging;

import descriptors.FieldDescriptorBuilder;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import helpers.CommonHelpers;

public final class CategoryEncoder implements ObjectEncoder {
    public static final CategoryEncoder INSTANCE = new CategoryEncoder();

    // Field descriptors with their protobuf tags
    static {
        FieldDescriptorBuilder builder = FieldDescriptor.builder("category");
        IntEncoding encoding = IntEncoding.DEFAULT;
        // The nested calls apply tags 1 to 4 in order from the innermost call outward, starting
        // from the category builder, with classificationConfidence, trackingId and labelCount
        // named along the way.
        CommonHelpers.tagAndBuild(4, encoding,
                CommonHelpers.tagAndStartNext(3, encoding,
                        CommonHelpers.tagAndStartNext(2, encoding,
                                CommonHelpers.tagAndStartNext(1, encoding, builder, "classificationConfidence"), "trackingId"),
                        "labelCount"));
    }

    @Override
    public final void encode(Object privateBrowsingService, Object objectEncoderContext) {
        androidx.appcompat.widget.h3_2.x(privateBrowsingService);
        ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
