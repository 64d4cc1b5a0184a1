package reflection;

import java.lang.reflect.AccessibleObject;

/**
 * For runtimes before Java 9: setAccessible works on any member.
 */
public final class LegacyReflectionAccessor extends ReflectionAccessor {
    @Override
    public void makeAccessible(AccessibleObject ao) {
        ao.setAccessible(true);
    }
}
