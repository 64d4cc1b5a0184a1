/*
 * Static helpers that adapt a b0_2 deferred to an l_2 future and log under a TRuntime. tag prefix.
 * They also read a Parcelable by SDK level, alternate the characters of two strings and wire a
 * RadioGroup listener.
 */
package app.utils;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.widget.RadioGroup;

import g0.d_2;

import if_.b0_2;
import if_.t0_2;

import p.j_2;
import p.l_2;

import w0.h_2;

public abstract class AppUtils {

    public static l_2 deferredToFuture(final b0_2 deferred) {
        final j_2 completer = new j_2();
        l_2 future = new l_2(completer);
        // Completer and future reference each other; completer.a holds the s1.a_2 class until J
        // accepts the t0_2 callback, then a descriptive string.
        completer.b = future;
        completer.a = s1.a_2.class;
        try {
            deferred.J(false, true, new t0_2(new s1.b_2(completer, 0, deferred)));
            completer.a = "Deferred.asListenableFuture";
        } catch (Exception ex) {
            // If registering the callback throws, the exception goes to future.w.l and the same
            // future is still returned.
            future.w.l(ex);
        }
        return future;
    }

    public static void logDebug(final String tag, final String format, final Object arg) {
        final String logTag = getLogTag(tag);
        // String.format runs only when the tag is loggable, so disabled debug logging skips the
        // formatting.
        if (Log.isLoggable(logTag, Log.DEBUG)) {
            Log.d(logTag, String.format(format, arg));
        }
    }

    public static void logError(final String tag, final String message, final Exception exception) {
        final String logTag = getLogTag(tag);
        if (Log.isLoggable(logTag, Log.ERROR)) {
            Log.e(logTag, message, exception);
        }
    }

    public static Object getParcelable(final Bundle bundle, final String key) {
        // From SDK 34 on, the typed lookup d_2.a is used; older levels read untyped and return
        // null when the value is missing or not an e.a_2.
        if (Build.VERSION.SDK_INT >= 34) {
            return d_2.a(bundle, key, e.a_2.class);
        }
        Class<e.a_2> type = e.a_2.class;
        Parcelable parcelable = bundle.getParcelable(key);
        return !type.isInstance(parcelable) ? null : parcelable;
    }

    public static String getLogTag(final String tag) {
        // A tag of Sync becomes TRuntime.Sync.
        return "TRuntime.".concat(tag);
    }

    public static String interleave(final String a, final String b) {
        final int n = a.length() - b.length();
        // a must be as long as b or one char longer; for example, ace and bd give abcde, while ab
        // and abc throw.
        if (n < 0 || n > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        final StringBuilder sb = new StringBuilder(a.length() + b.length());
        for (int i = 0; i < a.length(); ++i) {
            sb.append(a.charAt(i));
            if (b.length() > i) {
                sb.append(b.charAt(i));
            }
        }
        return sb.toString();
    }

    public static void setCheckedChangeListener(final RadioGroup radioGroup, final h_2 onCheckedChangeListener) {
        if (onCheckedChangeListener == null) {
            radioGroup.setOnCheckedChangeListener((RadioGroup.OnCheckedChangeListener)null);
        }
        else {
            radioGroup.setOnCheckedChangeListener((RadioGroup.OnCheckedChangeListener)new x0.c_2(onCheckedChangeListener));
        }
    }
}
