package entrypoints;

/**
 * A generated dependency component that fragments read their dependencies from.
 */
public interface GeneratedEntryPoint {
}
