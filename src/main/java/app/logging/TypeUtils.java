package app.logging;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;

/**
 * Helpers for java.lang.reflect.Type values; they hand on to Gson's type utilities.
 */
public final class TypeUtils {
    private TypeUtils() {
    }

    /** An equal type that is serializable and has no implementation-specific classes. */
    public static Type canonicalize(Type type) {
        return $Gson$Types.canonicalize(type);
    }

    public static Class<?> getRawType(Type type) {
        return $Gson$Types.getRawType(type);
    }

    public static boolean typesEqual(Type a, Type b) {
        return $Gson$Types.equals(a, b);
    }

    public static String typeToString(Type type) {
        return $Gson$Types.typeToString(type);
    }
}
