/*
 * Every method checks guarded first. If the second constructor set it, the call goes to the
 * AsyncTimeout-wrapped sink. Otherwise the call works on the output stream directly. The modes
 * cannot mix, because each constructor leaves the other mode's fields null.
 */
package streams;

import java.io.IOException;
import java.io.OutputStream;

import okio.AsyncTimeout;
import okio.Buffer;
import okio.Sink;
import okio.Timeout;

/**
 * A sink that writes either to an output stream, checking its timeout between chunks, or to
 * another sink under an AsyncTimeout that is armed for each operation.
 */
public final class StreamSink implements Sink {
    private final OutputStream out;
    private final Timeout timeout;
    private final Sink guarded;

    /** Writes to out; timeout is checked before each chunk. */
    public StreamSink(OutputStream out, Timeout timeout) {
        if (out == null) {
            throw new NullPointerException("out");
        }
        if (timeout == null) {
            throw new NullPointerException("timeout");
        }
        this.out = out;
        this.timeout = timeout;
        this.guarded = null;
    }

    /** Writes to sink, each operation under asyncTimeout. */
    public StreamSink(AsyncTimeout asyncTimeout, StreamSink sink) {
        if (asyncTimeout == null) {
            throw new NullPointerException("asyncTimeout");
        }
        if (sink == null) {
            throw new NullPointerException("sink");
        }
        this.out = null;
        this.timeout = asyncTimeout;
        // AsyncTimeout.sink wraps the given sink so that each write, flush and close runs between
        // the timeout's enter and exit.
        this.guarded = asyncTimeout.sink(sink);
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        if (guarded != null) {
            guarded.write(source, byteCount);
            return;
        }
        // A count outside the buffer's size is rejected before any byte moves, so a bad count
        // never leaves a partial write behind.
        if (byteCount < 0 || byteCount > source.size()) {
            throw new ArrayIndexOutOfBoundsException("size=" + source.size() + " byteCount=" + byteCount);
        }
        long remaining = byteCount;
        while (remaining > 0) {
            timeout.throwIfReached();
            // At most 8192 bytes move per pass, and the deadline is checked before each pass. For
            // example, 20000 bytes go out as 8192, 8192 and 3616.
            int chunk = (int) Math.min(remaining, 8192);
            byte[] bytes = source.readByteArray(chunk);
            out.write(bytes, 0, bytes.length);
            remaining -= chunk;
        }
    }

    @Override
    public void flush() throws IOException {
        if (guarded != null) {
            guarded.flush();
        } else {
            out.flush();
        }
    }

    @Override
    public void close() throws IOException {
        if (guarded != null) {
            guarded.close();
        } else {
            out.close();
        }
    }

    @Override
    public Timeout timeout() {
        // In the wrapped mode, the timeout comes from the wrapped sink rather than from the field.
        return guarded != null ? guarded.timeout() : timeout;
    }

    @Override
    public String toString() {
        return guarded != null ? guarded.toString() : "sink(" + out + ")";
    }
}
