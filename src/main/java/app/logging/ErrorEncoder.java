/*
 * Singleton ObjectEncoder for an error record; its static initializer builds field descriptors
 * through CommonHelpers, and encode receives the record and an ObjectEncoderContext.
 */
package app.logging;

import descriptors.FieldDescriptorBuilder;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import helpers.CommonHelpers;

public final class ErrorEncoder implements ObjectEncoder {
    public static final ErrorEncoder INSTANCE = new ErrorEncoder();

    // Field descriptors with their protobuf tags
    static {
        FieldDescriptorBuilder builder = FieldDescriptor.builder("errorSpace");
        IntEncoding encoding = IntEncoding.DEFAULT;
        // Tags 1 and 2 are applied from the inner call outward, starting from the errorSpace
        // builder, with errorCode named in between.
        CommonHelpers.tagAndBuild(2, encoding, CommonHelpers.tagAndStartNext(1, encoding, builder, "errorCode"));
    }

    @Override
    public final void encode(Object privateBrowsingService, Object objectEncoderContext) {
        androidx.appcompat.widget.h3_2.x(privateBrowsingService);
        ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
