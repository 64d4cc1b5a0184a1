package gg;

import java.io.ByteArrayOutputStream;

/** A growing byte buffer: w its size in bytes, u0 appends a big-endian int, q0 moves another buffer's bytes in. */
public final class e_2 {
    private ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    public long w;

    public e_2 u0(int value) {
        bytes.write(value >>> 24);
        bytes.write(value >>> 16);
        bytes.write(value >>> 8);
        bytes.write(value);
        w += 4;
        return this;
    }

    /** Appends all of source and leaves it empty; returns the number of bytes moved. */
    public long q0(e_2 source) {
        long moved = source.w;
        byte[] data = source.bytes.toByteArray();
        bytes.write(data, 0, data.length);
        w += moved;
        source.bytes = new ByteArrayOutputStream();
        source.w = 0;
        return moved;
    }

    /** The bytes written so far. */
    public byte[] toByteArray() {
        return bytes.toByteArray();
    }
}
