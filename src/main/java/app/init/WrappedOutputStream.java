/*
 * Adapts either a FileOutputStream (kind 0) or a gg.ByteSink (kind 1) to the OutputStream API,
 * with the kind chosen by which constructor is used. close does nothing for either kind, so the
 * wrapped target stays open and its owner must close it. flush is forwarded only to the file
 * stream.
 */
package app.init;

import b7.v0_2;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class WrappedOutputStream extends OutputStream {
    public final int kind;

    public final Object target;


    public WrappedOutputStream(gg.ByteSink byteSink) {
        super();
        kind = 1;
        target = byteSink;
    }

    @Override
    public final void write(int i) throws IOException {
        Object obj = target;
        switch (kind) {
            case 0:
                ((FileOutputStream) obj).write(i);
                return;
            default:
                ((gg.ByteSink) obj).writeByte(i);
                return;
        }
    }


    public WrappedOutputStream(FileOutputStream fileOutputStream) {
        super();
        kind = 0;
        target = fileOutputStream;
    }

    @Override
    public final void write(byte[] b) throws IOException {
        switch (kind) {
            case 0:
                v0_2.k("b", b);
                ((FileOutputStream) target).write(b);
                return;
            default:
                // OutputStream.write(byte[]) forwards to write(b, 0, b.length), which for a sink
                // ends in writeBytes below.
                super.write(b);
                return;
        }
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) throws IOException {
        Object obj = target;
        switch (kind) {
            case 0:
                v0_2.k("bytes", bArr);
                ((FileOutputStream) obj).write(bArr, i, i2);
                return;
            default:
                v0_2.k("data", bArr);
                ((gg.ByteSink) obj).writeBytes(bArr, i, i2);
                return;
        }
    }

    @Override
    public final void close() {
    }

    @Override
    public final void flush() throws IOException {
        switch (kind) {
            case 0:
                ((FileOutputStream) target).flush();
                return;
            default:
                // A sink has nothing to flush at this level.
                return;
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            // Kind 1 describes itself as the sink's text followed by ".outputStream()". The file
            // kind uses the default Object text.
            case 1:
                StringBuilder sb = new StringBuilder();
                sb.append((gg.ByteSink) target);
                sb.append(".outputStream()");
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
