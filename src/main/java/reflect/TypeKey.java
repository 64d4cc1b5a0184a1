/*
 * Serves as a map key for a reflective Type. The type is canonicalized once, its raw class and
 * hash are cached, and equality is delegated to TypeUtils.typesEqual on the canonical forms.
 */
package reflect;

import java.lang.reflect.Type;

import app.logging.TypeUtils;

public final class TypeKey {
    public final int hash;
    public final Class rawType;
    public final Type type;

    public TypeKey(Type type) {
        // Fails fast on a null type
        type.getClass();
        this.type = TypeUtils.canonicalize(type);
        this.rawType = TypeUtils.getRawType(this.type);
        // hashCode returns this cached value, so it must agree with typesEqual for keys to work in
        // hash maps.
        this.hash = this.type.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TypeKey) && TypeUtils.typesEqual(this.type, ((TypeKey) obj).type);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        return TypeUtils.typeToString(this.type);
    }
}
