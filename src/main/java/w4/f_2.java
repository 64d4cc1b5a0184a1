package w4;

/** A role AppHelper plays for library code; it adds no members of its own. */
public interface f_2 {
}
