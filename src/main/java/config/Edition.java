/*
 * Maps each product edition to its lowercase string value and back. Companion.fromValue compares
 * with equals, so the case must match.
 */
package config;

/** Product edition of the build. */
public enum Edition {
    LITE("lite"),
    PRO("pro");

    public static final Companion Companion = new Companion();

    public final String value;

    Edition(String value) {
        this.value = value;
    }

    /** Looks an entry up by its value. */
    public static final class Companion {
        private Companion() {
        }

        public Edition fromValue(String value) {
            for (Edition entry : Edition.values()) {
                if (entry.value.equals(value)) {
                    return entry;
                }
            }
            // No match, including null input, ends in NoSuchElementException, and callers get no
            // default edition.
            throw new java.util.NoSuchElementException("Array contains no element matching the predicate.");
        }
    }
}
