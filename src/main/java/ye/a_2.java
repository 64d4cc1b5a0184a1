package ye;

/**
 * A function of no arguments: {@link #a()} computes and returns its value.
 */
public interface a_2 {
    Object a();
}
