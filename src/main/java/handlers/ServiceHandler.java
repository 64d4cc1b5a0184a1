package handlers;

/** A bundled handler that is shown uncaught errors before the default handling. */
public interface ServiceHandler {
    void handleException(Throwable exception);
}
