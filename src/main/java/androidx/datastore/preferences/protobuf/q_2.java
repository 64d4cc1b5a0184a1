package androidx.datastore.preferences.protobuf;

import java.io.IOException;

/**
 * Writes protocol-buffer fields to a coded output stream. c is the field writer that message
 * schemas write nested messages through; it points back at the object driving this output.
 */
public final class q_2 {
    public static final int WIRETYPE_START_GROUP = 3;
    public static final int WIRETYPE_END_GROUP = 4;

    public final CodedOutputStream out;
    public Object c;

    public q_2(CodedOutputStream out) {
        if (out == null) {
            throw new NullPointerException("output");
        }
        this.out = out;
    }

    /** A uint64 (varint) field. */
    public void X(int fieldNumber, long value) throws IOException {
        out.writeUInt64(fieldNumber, value);
    }

    /** A group field: start tag, the message's fields written by its schema, end tag. */
    public void Q(int fieldNumber, b_2 message, l1_2 schema) throws IOException {
        U(fieldNumber, WIRETYPE_START_GROUP);
        schema.i(message, c);
        U(fieldNumber, WIRETYPE_END_GROUP);
    }

    /** A fixed32 field. */
    public void K(int fieldNumber, int value) throws IOException {
        out.writeFixed32(fieldNumber, value);
    }

    /** A fixed64 field. */
    public void M(int fieldNumber, long value) throws IOException {
        out.writeFixed64(fieldNumber, value);
    }

    /** A uint32 (varint) field. */
    public void V(int fieldNumber, int value) throws IOException {
        out.writeUInt32(fieldNumber, value);
    }

    /** An int32 field (negative values take ten bytes). */
    public void O(int fieldNumber, int value) throws IOException {
        out.writeInt32(fieldNumber, value);
    }

    /** A bool field. */
    public void G(int fieldNumber, boolean value) throws IOException {
        out.writeBool(fieldNumber, value);
    }

    /** A bytes field. */
    public void I(int fieldNumber, j_2 value) throws IOException {
        out.writeBytes(fieldNumber, value.bytes);
    }

    /** A field tag. */
    public void U(int fieldNumber, int wireType) throws IOException {
        out.writeTag(fieldNumber, wireType);
    }
}
