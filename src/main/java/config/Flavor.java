package config;

/** Product flavor of the build: the normal signed-in build or the one with mocked back ends. */
public enum Flavor {
    Auth("auth"),
    Mock("mock");

    public static final Companion Companion = new Companion();

    public final String value;

    Flavor(String value) {
        this.value = value;
    }

    /** Looks an entry up by its value. */
    public static final class Companion {
        private Companion() {
        }

        public Flavor fromValue(String value) {
            for (Flavor entry : Flavor.values()) {
                if (entry.value.equals(value)) {
                    return entry;
                }
            }
            throw new java.util.NoSuchElementException("Array contains no element matching the predicate.");
        }
    }
}
