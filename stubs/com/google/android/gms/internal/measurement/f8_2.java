// Stand-in for a Play services measurement flag holder: a long setting with a default, readable and settable; lets the app's code run here.
package com.google.android.gms.internal.measurement;

import java.util.concurrent.atomic.AtomicLong;

/**
 * A long-valued measurement setting; a() reads it.
 */
public final class f8_2 {
    public static final f8_2 a = new f8_2(0L);

    private final AtomicLong value;

    public f8_2(long defaultValue) {
        this.value = new AtomicLong(defaultValue);
    }

    public Object a() {
        return Long.valueOf(value.get());
    }

    public void set(long newValue) {
        value.set(newValue);
    }
}
