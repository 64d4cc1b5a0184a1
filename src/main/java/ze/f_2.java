package ze;

/**
 * Marks a wrapper that adapts a Kotlin function to another interface; such wrappers are equal when
 * their wrapped functions are.
 */
public interface f_2 {
}
