package reflection;

import java.lang.reflect.AccessibleObject;

/**
 * For Java 9 and later: module rules may refuse access, and a refusal is ignored so the member is
 * simply left as it was.
 */
public final class ModernReflectionAccessor extends ReflectionAccessor {
    @Override
    public void makeAccessible(AccessibleObject ao) {
        try {
            ao.setAccessible(true);
        } catch (RuntimeException e) {
            // Access refused by the module system.
        }
    }
}
