package reflect;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Class references as Kotlin sees them. */
public final class TypeRefs {
    private TypeRefs() {
    }

    public static KClass<?> forClass(Class<?> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
