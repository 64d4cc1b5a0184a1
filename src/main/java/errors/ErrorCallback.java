package errors;

/**
 * Receives the error that ended a reactive source.
 */
public interface ErrorCallback extends io.reactivex.functions.Consumer<Throwable> {
    @Override
    void accept(Throwable error);
}
