/*
 * Holds an id and a state code in final fields, with equality on both fields and a hash of 31 ×
 * the id's hash plus TelephonyUtils.ordinalOf(state).
 */
package app.store;

import androidx.appcompat.widget.h3_2;

import b7.v0_2;

import q.TelephonyUtils;

public final class IdAndState {
    public final String id;
    public final int state;

    public IdAndState(int i, String id) {
        v0_2.k("id", id);
        h3_2.A("state", i);
        this.id = id;
        this.state = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdAndState)) {
            return false;
        }
        IdAndState obj_ = (IdAndState) obj;
        String itemId = obj_.id;
        // Ids compare through v0_2.d and states by plain value; both must match for equality.
        if (!v0_2.d(this.id, itemId)) {
            return false;
        }
        if (this.state != obj_.state) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int mulK = this.id.hashCode() * 31;
        return mulK + TelephonyUtils.ordinalOf(this.state);
    }

    @Override
    public final String toString() {
        // The state is rendered through h3_2.H rather than as the raw int.
        String state = h3_2.H(this.state);
        return "IdAndState(id="+this.id+", " + "state=" + state + ")";
    }
}
