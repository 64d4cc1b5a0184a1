/*
 * Maps each release channel to its lowercase string value and back through Companion.fromValue, a
 * linear scan over the three entries.
 */
package config;

/** Release channel of the build. */
public enum Channel {
    DEV("dev"),
    RC("rc"),
    PRODUCTION("production");

    public static final Companion Companion = new Companion();

    public final String value;

    Channel(String value) {
        this.value = value;
    }

    /** Looks an entry up by its value. */
    public static final class Companion {
        private Companion() {
        }

        public Channel fromValue(String value) {
            for (Channel entry : Channel.values()) {
                if (entry.value.equals(value)) {
                    return entry;
                }
            }
            // Thrown when no value matches exactly, so "Production", "" or null all fail here
            // instead of yielding null.
            throw new java.util.NoSuchElementException("Array contains no element matching the predicate.");
        }
    }
}
