package app.runtime;

/** Told about failures of the work a SerialQueue runs. */
public interface p_2 {
    void report(Throwable error);
}
