package resources;

/** Guards look-ups of colour resources. */
public final class ColorResources {
    public static final Object lock = new Object();

    private ColorResources() {
    }
}
