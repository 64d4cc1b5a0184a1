package if_;

/** Receives the failure of a stream; c(error) is what its invoke(Throwable) does. */
public interface u0_2 {
    void c(Throwable error);
}
