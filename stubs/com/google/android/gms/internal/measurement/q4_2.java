// Stand-in for Play services' configuration content loader (internal measurement code): holds the cached flags and the change listeners; lets the app's code run here.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Loads configuration flags from a content provider. On a change the cache {@link #A} is dropped
 * under {@link #z} and {@link #x} runs; the listeners in {@link #B} are then told.
 */
public final class q4_2 {
    public final Object z = new Object();
    public volatile Map A;
    public final Runnable x;
    public final List B = new ArrayList();

    public q4_2(Runnable onChange) {
        if (onChange == null) {
            throw new NullPointerException("onChange");
        }
        this.x = onChange;
    }
}
