package t6;

/** Converts a value to its logged form. */
public interface f_2 {
    Object l(Object message);
}
