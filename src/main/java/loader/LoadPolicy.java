package loader;

/**
 * Marks a policy that chooses which version of a loadable module to use; the versions it compares
 * come from the module's version source.
 */
public interface LoadPolicy {
}
