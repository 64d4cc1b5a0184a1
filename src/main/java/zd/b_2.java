package zd;

/** Hands a stream's values on: c each value, a the end of the stream. */
public interface b_2 {
    void c(Object value);

    void a();
}
