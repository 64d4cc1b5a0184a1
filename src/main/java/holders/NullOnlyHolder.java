package holders;

/** A type with no instances: a holder of it can only be null. */
public final class NullOnlyHolder {
    private NullOnlyHolder() {
    }
}
