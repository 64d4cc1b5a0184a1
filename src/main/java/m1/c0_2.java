package m1;

/** Observes a state holder: b is called with each new value. */
public interface c0_2 {
    void b(Object value);
}
