/*
 * Maps each build type to its lowercase string value and back. fromValue scans the entries in
 * declaration order and returns the first whose value matches exactly.
 */
package config;

/** Build type of the build. */
public enum BuildType {
    DEBUG("debug"),
    RELEASE("release");

    public static final Companion Companion = new Companion();

    public final String value;

    BuildType(String value) {
        this.value = value;
    }

    /** Looks an entry up by its value. */
    public static final class Companion {
        private Companion() {
        }

        public BuildType fromValue(String value) {
            for (BuildType entry : BuildType.values()) {
                if (entry.value.equals(value)) {
                    return entry;
                }
            }
            // Reached for unknown, differently cased or null input, such as "Debug", so fromValue
            // never returns null.
            throw new java.util.NoSuchElementException("Array contains no element matching the predicate.");
        }
    }
}
