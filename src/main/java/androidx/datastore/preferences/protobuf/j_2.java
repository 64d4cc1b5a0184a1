/*
 * Holds a bytes field's value. It rejects null at construction, so q_2.I can read bytes without
 * checking it.
 */
package androidx.datastore.preferences.protobuf;

/**
 * Immutable bytes of a bytes field.
 */
public final class j_2 {
    public final ByteString bytes;

    public j_2(ByteString bytes) {
        if (bytes == null) {
            throw new NullPointerException("bytes");
        }
        this.bytes = bytes;
    }

    public static j_2 copyFrom(byte[] data) {
        return new j_2(ByteString.copyFrom(data));
    }
}
