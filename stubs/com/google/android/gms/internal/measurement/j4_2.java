// Stand-in for a Play services measurement internal that carries small collection and coroutine helpers; lets the app's code run here.
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.util.Log;

import internal.ContextScope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Helpers: one- and many-item lists, last index, index-overflow error, error reporting, scope
 * making and a context check.
 */
public final class j4_2 {
    private j4_2() {
    }

    /** A scope that runs its coroutines in context. */
    public static ContextScope a(kotlin.coroutines.CoroutineContext context) {
        return new ContextScope(context);
    }

    /** The index of the list's last item, -1 for an empty list. */
    public static int i(List<?> list) {
        return list.size() - 1;
    }

    /**
     * Whether the fragment context fix is turned off for this context's app: only when the app
     * asks for it with the "disableFragmentGetContextFix" meta-data flag.
     */
    public static boolean k(Context context) {
        if (context == null) {
            return false;
        }
        try {
            android.content.pm.ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), android.content.pm.PackageManager.GET_META_DATA);
            return info.metaData != null && info.metaData.getBoolean("disableFragmentGetContextFix", false);
        } catch (Exception e) {
            return false;
        }
    }

    /** A read-only list holding just item. */
    public static <T> List<T> l(T item) {
        return Collections.singletonList(item);
    }

    /** A read-only list of the given items, in order; an empty array gives an empty list. */
    public static <T> List<T> m(T[] items) {
        return items.length == 0 ? Collections.<T>emptyList() : Collections.unmodifiableList(new ArrayList<T>(Arrays.asList(items)));
    }

    /** Reports an error no one could receive: it is logged and handed to the thread's handler. */
    public static void n(Throwable error) {
        Log.e("TPMobile", "undeliverable error", error);
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, error);
        }
    }

    /** Thrown when an index counter has gone past Integer.MAX_VALUE. */
    public static void v() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
