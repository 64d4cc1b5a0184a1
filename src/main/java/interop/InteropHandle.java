package interop;

/**
 * A handle one component gives another so that the second can call back into it.
 */
public interface InteropHandle {
}
