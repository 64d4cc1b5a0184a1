/*
 * Encodes protocol buffer fields onto the stream. Each public write first emits a tag varint and
 * then the value. Every byte goes out through writeByte or write, which turn an IOException into
 * an IllegalStateException, so callers need no checked-exception handling.
 */
package crashreport.store;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes protocol buffer fields to a stream: a tag (field number and wire type) and then the
 * value, as varints or length-delimited bytes. A null byte value writes nothing.
 */
public final class ProtoWriter {
    private static final int WIRETYPE_VARINT = 0;
    private static final int WIRETYPE_LENGTH_DELIMITED = 2;

    private final OutputStream out;

    public ProtoWriter(OutputStream out) {
        this.out = out;
    }

    public void writeBytes(int fieldNumber, ByteData value) {
        if (value == null) {
            return;
        }
        byte[] bytes = value.toByteArray();
        writeTag(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
        writeVarint(bytes.length);
        write(bytes);
    }

    public void writeLong(int fieldNumber, long value) {
        writeTag(fieldNumber, WIRETYPE_VARINT);
        writeVarint(value);
    }

    /**
     * The tag packs the field number above the three wire-type bits: field 2 length-delimited
     * gives (2 << 3) | 2 = 18.
     */
    private void writeTag(int fieldNumber, int wireType) {
        writeVarint((fieldNumber << 3) | wireType);
    }

    /**
     * Seven bits per byte, lowest first, with the high bit set while more bytes follow: 300
     * becomes 0xAC then 0x02. Because the shift is unsigned, a negative long ends the loop only
     * after ten bytes.
     */
    private void writeVarint(long value) {
        while ((value & ~0x7FL) != 0L) {
            writeByte((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        writeByte((int) value);
    }

    private void writeByte(int value) {
        try {
            out.write(value);
        } catch (IOException e) {
            throw new IllegalStateException("write failed", e);
        }
    }

    private void write(byte[] bytes) {
        try {
            out.write(bytes);
        } catch (IOException e) {
            throw new IllegalStateException("write failed", e);
        }
    }
}
