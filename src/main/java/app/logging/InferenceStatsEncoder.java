/*
 * Singleton ObjectEncoder for an inference statistics record; its static initializer builds field
 * descriptors through CommonHelpers, and encode receives the record and an ObjectEncoderContext.
 */
package app.logging;

import descriptors.FieldDescriptorBuilder;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import helpers.CommonHelpers;

public final class InferenceStatsEncoder implements ObjectEncoder {
    public static final InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();

    // Field descriptors with their protobuf tags
    static {
        FieldDescriptorBuilder builder = FieldDescriptor.builder("logEventKey");
        IntEncoding encoding = IntEncoding.DEFAULT;
        // Tags 1 to 3 are applied from the innermost call outward, starting from the logEventKey
        // builder, with eventCount and inferenceDurationStats named along the way.
        CommonHelpers.tagAndBuild(3, encoding,
                CommonHelpers.tagAndStartNext(2, encoding, CommonHelpers.tagAndStartNext(1, encoding, builder, "eventCount"), "inferenceDurationStats"));
    }

    @Override
    public final void encode(Object privateBrowsingService, Object objectEncoderContext) {
        androidx.appcompat.widget.h3_2.x(privateBrowsingService);
        ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
