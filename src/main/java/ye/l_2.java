package ye;

/**
 * A function of one argument: {@link #k(Object)} computes and returns its value.
 */
public interface l_2 {
    Object k(Object argument);
}
