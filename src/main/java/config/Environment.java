/*
 * Maps each server environment to its lowercase string value and back. Environment.DEBUG is a
 * separate constant from BuildType.DEBUG, although both carry "debug".
 */
package config;

/** Server environment the build talks to. */
public enum Environment {
    DEBUG("debug"),
    STAGING("staging"),
    PRODUCTION("production");

    public static final Companion Companion = new Companion();

    public final String value;

    Environment(String value) {
        this.value = value;
    }

    /** Looks an entry up by its value. */
    public static final class Companion {
        private Companion() {
        }

        public Environment fromValue(String value) {
            for (Environment entry : Environment.values()) {
                if (entry.value.equals(value)) {
                    return entry;
                }
            }
            // Any string other than "debug", "staging" and "production", or null, throws
            // NoSuchElementException rather than returning null.
            throw new java.util.NoSuchElementException("Array contains no element matching the predicate.");
        }
    }
}
