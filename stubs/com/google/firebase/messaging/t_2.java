// Stand-in for a small SharedPreferences store (one named preferences file; a key is stored under its name); lets the app's code run here.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

public class t_2 {
    public final SharedPreferences a;
    /** The same preferences file as a, under the name some callers read it by. */
    public final SharedPreferences preferences;
    /** The same preferences file again, under the name the home screen reads it by. */
    public final SharedPreferences sharedPreferences;

    public t_2(Context context, String name) {
        if (context == null) {
            throw new NullPointerException("context");
        }
        this.a = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        this.preferences = this.a;
        this.sharedPreferences = this.a;
    }

    /** The preference name of a key: an enum constant's name, or the key's own text for other key types. */
    private static String nameOf(Object key) {
        if (key == null) {
            throw new NullPointerException("key");
        }
        return key instanceof Enum ? ((Enum<?>) key).name() : key.toString();
    }

    /** Reads a boolean flag; false when unset. */
    public final boolean a(Object key) {
        return a.getBoolean(nameOf(key), false);
    }

    /** Whether the flag is set; the same as a(key). */
    public final boolean isEnabled(Object key) {
        return a(key);
    }

    /** Reads a long value, or the given default when unset. */
    public final long b(Object key, long defaultValue) {
        return a.getLong(nameOf(key), defaultValue);
    }

    /** Reads a string value; "" when unset. */
    public final String c(Object key) {
        return a.getString(nameOf(key), "");
    }

    public final void d(Object key, boolean value) {
        a.edit().putBoolean(nameOf(key), value).apply();
    }

    public final void e(Object key, int value) {
        e(key, (long) value);
    }

    public final void e(Object key, long value) {
        a.edit().putLong(nameOf(key), value).apply();
    }

    public final void f(Object key, String value) {
        a.edit().putString(nameOf(key), value).apply();
    }

    /** The same as c: reads a string value, "" when unset. */
    public final String getString(Object key) {
        return c(key);
    }

    /** The same as a: reads a boolean flag, false when unset. */
    public final boolean getBoolean(Object key) {
        return a(key);
    }

    public final void putBoolean(Object key, boolean value) {
        d(key, value);
    }

    /** Stored as a long, like e, so that b reads it back. */
    public final void putInt(Object key, int value) {
        e(key, value);
    }

    /** The same as f. */
    public final void putString(Object key, String value) {
        f(key, value);
    }

    /** The same as e. */
    public final void putLong(Object key, long value) {
        e(key, value);
    }

    /** The same as b: a long value, or the given default when unset. */
    public final long getLong(Object key, long defaultValue) {
        return b(key, defaultValue);
    }
}
