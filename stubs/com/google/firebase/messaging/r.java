// Stand-in for a metrics-snapshot builder from Firebase's transport runtime: a plain holder the event store fills in before it builds the snapshot.
package com.google.firebase.messaging;

import java.util.ArrayList;
import java.util.List;

public final class r {
    /** The app namespace (a String). */
    public Object v;
    /** The time window the counts cover. */
    public Object w;
    /** The per-source batches of dropped-event counts. */
    public final List<Object> x = new ArrayList<Object>();
    /** The storage metrics. */
    public Object y;
    /** The encoder configuration this builder is bound to (null for the plain snapshot builder). */
    public final Object config;

    public r() {
        this(null);
    }

    /** Bound to the given encoder configuration. */
    public r(Object config) {
        this.config = config;
    }
}
