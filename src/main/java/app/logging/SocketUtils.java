/*
 * Adapts sockets and suspending code to the stream and reactive types used elsewhere. newSink and
 * newSource wrap a socket's streams with a timeout built from that socket, and isSocketNameError
 * classifies assertion errors. createObservable, launch and toSingle wrap blocks as flow-backed or
 * single-value sources.
 */
package app.logging;

import coroutines.EmptyCoroutineContext;
import core.JobKey;
import channels.CallbackFlow;
import flow.FlowObservable;
import functions.FlowBlock;
import streams.StreamLogging;
import streams.StreamSink;
import streams.StreamSource;
import text.StringUtils;
import timeout.SocketTimeout;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.logging.Logger;

public abstract class SocketUtils {
    public static final boolean isSocketNameError(AssertionError assertionError) {
        Logger logger = StreamLogging.logger;
        Throwable cause = assertionError.getCause();
        boolean isNameError = false;
        // The result is true only when the error has a cause and a non-null message containing
        // "getsockname failed"; a missing cause or a null message gives false.
        if (cause != null) {
            String message = assertionError.getMessage();
            if (message != null ? StringUtils.contains(message, "getsockname failed", false) : false) {
                isNameError = true;
            }
        }
        return isNameError;
    }

    public static FlowObservable createObservable(FlowBlock block) {
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        emptyContext.get(JobKey.INSTANCE);
        // The block runs inside a callback flow bound to the empty coroutine context, and that
        // flow backs the returned observable.
        CallbackFlow flow = new CallbackFlow(emptyContext, block);
        return new FlowObservable(0, flow);
    }

    public static final StreamSink newSink(Socket socket) throws IOException {
        Logger logger = StreamLogging.logger;
        // One timeout object is shared by both layers: the inner sink writes to the socket's
        // output stream under it, and the outer sink wraps that inner sink with it.
        SocketTimeout timeout = new SocketTimeout(socket);
        OutputStream outputStream = socket.getOutputStream();
        return new StreamSink(timeout, new StreamSink(outputStream, timeout));
    }

    public static final StreamSource newSource(Socket socket) throws IOException {
        Logger logger = StreamLogging.logger;
        // Same layering as newSink: the inner source reads the socket's input stream, and both
        // layers share one timeout.
        SocketTimeout timeout = new SocketTimeout(socket);
        InputStream inputStream = socket.getInputStream();
        return new StreamSource(timeout, new StreamSource(inputStream, timeout));
    }

    /**
     * A single-value source of the suspending block's result, run anew for each subscriber.
     */
    public static async.AsyncValue launch(final kotlin.jvm.functions.Function2 block) {
        // A null block fails at once, before any source is built, instead of later at
        // subscription.
        if (block == null) {
            throw new NullPointerException("block");
        }
        return new async.AsyncSource() {
            @Override
            protected void subscribeActual(pd.r observer) {
                new ce.a_2(block).c(observer);
            }
        };
    }

    /** A single-value source of what the suspending block returns (see r7_2.b). */
    public static ce.a_2 toSingle(kotlin.jvm.functions.Function2 block) {
        return new ce.a_2(block);
    }
}
