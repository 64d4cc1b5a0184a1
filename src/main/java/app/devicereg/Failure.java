/*
 * A RegistrationResult that holds the Throwable a registration ended with. Equality, hashing and
 * toString all follow that error.
 */
package app.devicereg;

import checks.Checks;

public final class Failure extends RegistrationResult {
    public final Throwable error;

    public Failure(Throwable th) {
        this.error = th;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failure)) {
            return false;
        }
        return Checks.areEqual(this.error, ((Failure) obj).error);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Unlike equals, this dereferences error directly, so a Failure built with a null error
        // throws NullPointerException here.
        return this.error.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Failure(error=" + this.error + ')';
    }
}
