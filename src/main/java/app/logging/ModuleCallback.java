package app.logging;

/** Told the outcome of making an optional module available. */
public interface ModuleCallback {
}
