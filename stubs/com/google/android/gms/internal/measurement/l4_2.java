// Stand-in for Play services' Gservices value cache (internal measurement code): holds the cached values and their version; lets the app's code run here.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Cache of Gservices settings. {@link #a} is set when the settings change, so the next read
 * clears the caches; {@link #g} is the cache version a reader must still see before it stores a
 * value; {@link #i} are the key prefixes loaded in bulk, {@link #h} whether that was done.
 */
public final class l4_2 {
    public final AtomicBoolean a = new AtomicBoolean();
    public HashMap b;
    public final HashMap c = new HashMap(16, 1.0f);
    public final HashMap d = new HashMap(16, 1.0f);
    public final HashMap e = new HashMap(16, 1.0f);
    public final HashMap f = new HashMap(16, 1.0f);
    public Object g;
    public boolean h;
    public String[] i = new String[0];
}
