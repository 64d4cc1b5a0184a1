package crashreport.store;

import java.nio.charset.Charset;
import java.util.Arrays;

/**
 * An immutable run of bytes, such as a UTF-8 string field of a report.
 */
public final class ByteData {
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    public static final ByteData EMPTY = new ByteData(new byte[0]);

    private final byte[] bytes;

    private ByteData(byte[] bytes) {
        this.bytes = bytes;
    }

    /** The UTF-8 bytes of text, or null for null text. */
    public static ByteData fromString(String text) {
        return text == null ? null : new ByteData(text.getBytes(UTF_8));
    }

    public static ByteData copyFrom(byte[] data) {
        return new ByteData(data.clone());
    }

    public int size() {
        return bytes.length;
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    public String toStringUtf8() {
        return new String(bytes, UTF_8);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteData && Arrays.equals(bytes, ((ByteData) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
