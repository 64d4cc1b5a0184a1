package streams;

/**
 * Receives a stream's items, then either its error or its completion.
 */
public interface EventCallback {
    void onNext(Object item);

    void onError(Throwable error);

    void onComplete();
}
