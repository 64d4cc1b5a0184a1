package app.init;

/** The store could not read its file; the failure is kept so the next reader sees it. */
public final class ReadException extends StoreState {
    public final Throwable readException;

    public ReadException(Throwable readException) {
        if (readException == null) {
            throw new NullPointerException("readException");
        }
        this.readException = readException;
    }
}
