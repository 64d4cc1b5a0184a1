package td;

/** An action without arguments. */
public interface a_2 {
    void run();
}
