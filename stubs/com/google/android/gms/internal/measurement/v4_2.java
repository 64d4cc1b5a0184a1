// Stand-in for a Play services measurement internal: the base of its reflective field accessors.
package com.google.android.gms.internal.measurement;

/** Base of the objects that read or write fields found by reflection. */
public abstract class v4_2 {
    protected v4_2() {
    }
}
