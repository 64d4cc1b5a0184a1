package e8;

/** Takes components to register. */
public interface a_2 {
    void e(c_2 component);
}
