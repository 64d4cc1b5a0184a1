/*
 * Whether delegate is set decides which path each call takes. The wrapped path brackets the
 * delegate's read or close with watchdog enter and exit, and it reports an expired watchdog as
 * InterruptedIOException. The direct path checks the timeout and then copies one chunk from the
 * input stream into the sink.
 */
package streams;

import app.logging.SocketUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.UncheckedIOException;

import okio.AsyncTimeout;
import okio.Buffer;
import okio.Source;
import okio.Timeout;

/**
 * Okio source over a socket. Built either on the socket's input stream (reads are checked
 * against the timeout first) or around another StreamSource, where each read and the close run
 * inside the watchdog timeout that closes the socket when it fires.
 */
public final class StreamSource implements Source {
    private final InputStream input;
    private final Timeout timeout;
    private final AsyncTimeout watchdog;
    private final StreamSource delegate;

    public StreamSource(InputStream input, Timeout timeout) {
        if (input == null) {
            throw new NullPointerException("input");
        }
        this.input = input;
        this.timeout = timeout;
        this.watchdog = null;
        this.delegate = null;
    }

    public StreamSource(AsyncTimeout watchdog, StreamSource delegate) {
        if (delegate == null) {
            throw new NullPointerException("source");
        }
        this.input = null;
        // The watchdog also serves as this source's timeout, so timeout() returns it in the
        // wrapped mode.
        this.timeout = watchdog;
        this.watchdog = watchdog;
        this.delegate = delegate;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        if (byteCount < 0) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        }
        if (delegate != null) {
            watchdog.enter();
            try {
                long read = delegate.read(sink, byteCount);
                // A read that succeeded is still reported as a timeout if the watchdog fired while
                // it ran.
                if (watchdog.exit()) {
                    throw new InterruptedIOException("timeout");
                }
                return read;
            } catch (IOException e) {
                // An IOException that happens after the watchdog fired becomes the cause of a
                // timeout exception. Any other IOException is rethrown unchanged.
                if (watchdog.exit()) {
                    InterruptedIOException timedOut = new InterruptedIOException("timeout");
                    timedOut.initCause(e);
                    throw timedOut;
                }
                throw e;
            }
        }
        // A request for zero bytes returns 0 without touching the stream or the timeout.
        if (byteCount == 0) {
            return 0;
        }
        try {
            timeout.throwIfReached();
            // One call reads at most 8192 bytes. For example, a request for 20000 reads into an
            // 8192-byte array and returns however many bytes the stream gave, which may be fewer.
            byte[] chunk = new byte[(int) Math.min(byteCount, 8192)];
            int read = input.read(chunk);
            // End of stream is passed on as -1, and nothing is written to the sink.
            if (read == -1) {
                return -1;
            }
            sink.write(chunk, 0, read);
            return read;
        } catch (AssertionError e) {
            // Some devices throw AssertionError from socket reads; those become IOExceptions.
            if (SocketUtils.isSocketNameError(e)) {
                throw new IOException(e);
            }
            throw e;
        }
    }

    @Override
    public Timeout timeout() {
        return timeout;
    }

    /**
     * Failures while closing come back as UncheckedIOException.
     */
    @Override
    public void close() {
        try {
            if (delegate != null) {
                watchdog.enter();
                try {
                    delegate.close();
                } finally {
                    // exit runs in finally so that the watchdog is disarmed even when close fails.
                    // Its timed-out result is ignored here.
                    watchdog.exit();
                }
            } else {
                input.close();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public String toString() {
        return delegate != null ? "AsyncTimeout.source(" + delegate + ")" : "source(" + input + ")";
    }
}
