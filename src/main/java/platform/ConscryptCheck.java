/*
 * Uses reflection once, when the class loads, to test whether Conscrypt is present and reports
 * itself usable, and fixes the answer in a static field.
 */
package platform;

import java.lang.reflect.Method;

/**
 * Whether Conscrypt is present and usable, decided once when this class loads.
 */
public final class ConscryptCheck {
    public static final boolean available = check();

    private ConscryptCheck() {
    }

    private static boolean check() {
        try {
            // Passing false means the class is loaded but its static initializers are not run.
            Class<?> conscrypt = Class.forName("org.conscrypt.Conscrypt", false, ConscryptCheck.class.getClassLoader());
            Method isAvailable = conscrypt.getMethod("isAvailable");
            // A null or non-Boolean return counts as false.
            return Boolean.TRUE.equals(isAvailable.invoke(null));
        } catch (ReflectiveOperationException | LinkageError e) {
            return false;
        }
    }
}
