/*
 * Ties an Okio async timeout to a socket. When a read or write on the socket's streams runs past
 * its deadline, the watchdog closes the socket, which ends the blocked call. The caller then sees
 * a SocketTimeoutException that carries any underlying cause.
 */
package timeout;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

import okio.AsyncTimeout;
import streams.StreamLogging;

/** A timeout for a socket's streams: when it fires, the socket is closed. */
public final class SocketTimeout extends AsyncTimeout {
    public final Socket socket;

    public SocketTimeout(Socket socket) {
        if (socket == null) {
            throw new NullPointerException("socket");
        }
        this.socket = socket;
    }

    @Override
    protected IOException newTimeoutException(IOException cause) {
        InterruptedIOException exception = new SocketTimeoutException("timeout");
        if (cause != null) {
            exception.initCause(cause);
        }
        return exception;
    }

    @Override
    protected void timedOut() {
        try {
            socket.close();
        } catch (Exception e) {
            StreamLogging.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
        }
    }
}
