package helpers;

import app.logging.IntEncoding;
import descriptors.FieldDescriptorBuilder;
import encoders.FieldDescriptor;

/**
 * Short forms used when encoders declare their fields: each call gives the builder's field its
 * protobuf tag and encoding and builds it.
 */
public final class CommonHelpers {
    private CommonHelpers() {
    }

    /** The protobuf tag and integer encoding of a field, kept as a descriptor property. */
    public static final class ProtobufTag {
        public final int tag;
        public final IntEncoding intEncoding;

        public ProtobufTag(int tag, IntEncoding intEncoding) {
            this.tag = tag;
            this.intEncoding = intEncoding;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof ProtobufTag)) {
                return false;
            }
            ProtobufTag that = (ProtobufTag) other;
            return tag == that.tag && intEncoding == that.intEncoding;
        }

        @Override
        public int hashCode() {
            return (14552422 ^ tag) + (2041407134 ^ intEncoding.hashCode());
        }

        @Override
        public String toString() {
            return "@Protobuf(tag=" + tag + "intEncoding=" + intEncoding + ")";
        }
    }

    /** Tags the builder's field and builds it. */
    public static FieldDescriptor build(int tag, IntEncoding encoding, FieldDescriptorBuilder builder) {
        return builder.withProperty(new ProtobufTag(tag, encoding)).build();
    }

    /** Tags and builds the builder's field, then starts the builder of the field named nextName. */
    public static FieldDescriptorBuilder buildAndStart(int tag, IntEncoding encoding, FieldDescriptorBuilder builder, String nextName) {
        build(tag, encoding, builder);
        return FieldDescriptor.builder(nextName);
    }

    /** Same as build. */
    public static FieldDescriptor tagAndBuild(int tag, IntEncoding encoding, FieldDescriptorBuilder builder) {
        return build(tag, encoding, builder);
    }

    /** Same as buildAndStart. */
    public static FieldDescriptorBuilder tagAndStartNext(int tag, IntEncoding encoding, FieldDescriptorBuilder builder, String nextName) {
        return buildAndStart(tag, encoding, builder, nextName);
    }

    public static String concat(String text, int value) {
        return text + value;
    }
}
