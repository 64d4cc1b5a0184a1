/*
 * Pairs payload bytes with their encoding and compares them by content. Two payloads are equal
 * when their encodings are equal and their arrays hold the same bytes, so a payload can serve as a
 * map key.
 */
package transport;

import encoding.Encoding;

import java.util.Arrays;

/**
 * Event payload bytes and the encoding they are in.
 */
public final class EncodedPayload {
    public final Encoding encoding;
    public final byte[] bytes;

    public EncodedPayload(Encoding encoding, byte[] bytes) {
        if (encoding == null) {
            throw new NullPointerException("encoding is null");
        }
        if (bytes == null) {
            throw new NullPointerException("bytes is null");
        }
        this.encoding = encoding;
        this.bytes = bytes;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof EncodedPayload)) {
            return false;
        }
        EncodedPayload payload = (EncodedPayload) other;
        return encoding.equals(payload.encoding) && Arrays.equals(bytes, payload.bytes);
    }

    @Override
    public int hashCode() {
        // The array is hashed by content to match equals. It is kept as given, so changing it
        // later also changes the hash.
        return (encoding.hashCode() ^ 1000003) * 1000003 ^ Arrays.hashCode(bytes);
    }

    @Override
    public String toString() {
        // Shows only the byte count, not the bytes themselves.
        return "EncodedPayload{encoding=" + encoding + ", bytes=[" + bytes.length + " bytes]}";
    }
}
