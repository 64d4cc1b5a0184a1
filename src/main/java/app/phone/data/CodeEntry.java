/*
 * Pairs a dial code with a display name and a call kind, and passes the code to v0_2.l before any
 * field is set.
 */
package app.phone.data;

import b7.v0_2;

import app.phone.kind.CallKind;

public final class CodeEntry {

    public final String code;
    public final String name;
    public final CallKind kind;

    public CodeEntry(CallKind callKind, String code, String name) {
        v0_2.l("code", code);
        this.kind = callKind;
        this.code = code;
        this.name = name;
    }

    // Equality uses only the code and the kind; the name is ignored
    @Override
    public final boolean equals(Object obj) {
        // A null argument fails the instanceof test and returns false.
        if (!(obj instanceof CodeEntry)) {
            return false;
        }
        CodeEntry other = (CodeEntry) obj;
        String code = other.code;
        return v0_2.d(this.code, code) && kind == other.kind;
    }

    @Override
    public final int hashCode() {
        // Two entries with the same code but different kinds share a hash.
        return this.code.hashCode();
    }
}
