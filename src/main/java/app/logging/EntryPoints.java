package app.logging;

/**
 * Looks up an entry point on the dependency component a screen owns: the owner's component (an
 * activity's is the activity component) cast to the entry point's type.
 */
public final class EntryPoints {
    private EntryPoints() {
    }

    public static <T> T get(Class<T> entryPoint, Object owner) {
        if (entryPoint == null) {
            throw new NullPointerException("entryPoint");
        }
        if (!(owner instanceof zc.b_2)) {
            throw new IllegalStateException("Given component holder " + (owner == null ? "null" : owner.getClass())
                    + " does not implement " + zc.b_2.class);
        }
        return entryPoint.cast(((zc.b_2) owner).d());
    }
}
