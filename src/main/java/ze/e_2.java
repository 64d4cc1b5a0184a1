package ze;

/**
 * Marker parameter of the synthetic constructors that fill in default arguments; callers always
 * pass null, and no instance exists.
 */
public final class e_2 {
    private e_2() {
    }
}
