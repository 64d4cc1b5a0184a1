package loader;

/**
 * Anchor class: its class loader is the app's, and resolves the parcelables the app stores in
 * bundles.
 */
public final class ClassLoaderSource {
    private ClassLoaderSource() {
    }
}
