package ob;

/** A role AppHelper plays for library code; it adds no members of its own. */
public interface h_2 {
}
