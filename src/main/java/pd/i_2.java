package pd;

/** Hands a source's outcome on: d the value, c the error, b the end without a value. */
public interface i_2 {
    void d(Object value);

    void c(Throwable error);

    void b();
}
