/*
 * A stateless RegistrationResult singleton. Any two LimitOver objects compare equal and share one
 * fixed hash, even if one is not INSTANCE.
 */
package app.devicereg;

public final class LimitOver extends RegistrationResult {
    public static final LimitOver INSTANCE = new LimitOver();

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LimitOver)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return -561724167;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "LimitOver";
    }
}
