package reflection;

import jvm.RuntimeVersion;

import java.lang.reflect.AccessibleObject;

public abstract class ReflectionAccessor {
    // Picks the accessor that fits the running Java version.
    public static final ReflectionAccessor IMPL = (RuntimeVersion.MAJOR < 9 ? new LegacyReflectionAccessor() : new ModernReflectionAccessor());

    /**
     * Implementations make the given reflective member usable by callers.
     */
    public abstract void makeAccessible(AccessibleObject ao);
}
