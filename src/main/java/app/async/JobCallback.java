package app.async;

/**
 * Hears that a background load finished; see loaders.ResultListener for the delivery methods.
 */
public interface JobCallback {
}
