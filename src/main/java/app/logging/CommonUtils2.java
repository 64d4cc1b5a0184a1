/*
 * A set of unrelated static helpers. They clamp integers, compute RecyclerView scrollbar extent,
 * offset and range from the first and last laid-out children, delete a whole EmojiSpan on a delete
 * key, get one coroutine scope per lifecycle, require a nested Bundle, map single-bit flags to
 * indexes, check whether tracing is on, and build a preferences data store. The offset and range
 * methods estimate one item's size as the laid-out pixel span divided by the number of laid-out
 * items. The only state shared between calls is the reflection cache in traceTagApp and
 * isTagEnabledMethod, which isTraceEnabled fills lazily.
 */
package app.logging;

import android.os.Bundle;
import android.os.Trace;
import android.text.Editable;
import android.text.Selection;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import atomic.AtomicHolder;
import coroutines.CoroutineContext;
import core.CorruptionHandler;
import coroutines.Dispatchers;
import coroutinecore.JobImpl;
import emoji.EmojiSpan;
import handler.HandlerDispatcher;
import helpers.CommonHelpers;
import internal.ContextScope;
import coroutineinternal.MainDispatcherLoader;
import lifecycle.Lifecycle;
import lifecycle.LifecycleCoroutineScope;
import lifecycle.LifecycleOwner;
import lifecycle.ScopeRegistration;
import migrations.DefaultMigrations;
import preferences.PreferenceDataStoreDelegate;
import runtime.ContextUtils;
import scheduling.DefaultScheduler;
import scheduling.IoScheduler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicReference;

public abstract class CommonUtils2 {

    public static ServiceFactory pageSink;
    /**
     * Value of Trace.TRACE_TAG_APP, read by reflection once and reused by later isTraceEnabled
     * calls.
     */
    public static long traceTagApp;
    /**
     * Cached reflective handle to Trace.isTagEnabled; while it is null, isTraceEnabled first tries
     * Trace.isEnabled directly.
     */
    public static Method isTagEnabledMethod;

    /**
     * The min test runs first, so if min exceeds max the result is min; for example clamp(15, 0,
     * 10) gives 10.
     */
    public static int clamp(int value, int min, int max) {
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }

    /**
     * Returns 0 when there are no children or no items, or when either edge child is null; the
     * offset and range methods use the same guard.
     */
    public static int computeScrollExtent(RecyclerView.State state, OrientationHelper orientation, View startChild,
            View endChild, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.getChildCount() != 0 && state.getItemCount() != 0 && startChild != null && endChild != null) {
            if (!smoothScrollbarEnabled) {
                // Without smooth scrolling, the extent is the count of items spanned: positions 3
                // and 7 give 5.
                return Math.abs(layoutPosition(startChild) - layoutPosition(endChild))
                        + 1;
            }
            // With smooth scrolling, the extent is the pixel distance from the start of startChild
            // to the end of endChild, capped at the visible total space.
            int extend = orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild);
            return Math.min(orientation.getTotalSpace(), extend);
        }
        return 0;
    }

    public static int computeScrollOffset(RecyclerView.State state, OrientationHelper orientation, View startChild,
            View endChild, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled,
            boolean reverseLayout) {
        if (layoutManager.getChildCount() != 0 && state.getItemCount() != 0 && startChild != null && endChild != null) {
            int minPosition = Math.min(layoutPosition(startChild), layoutPosition(endChild));
            int maxPosition = Math.max(layoutPosition(startChild), layoutPosition(endChild));
            int itemsBefore;
            // In a reversed layout the items before the view are counted from the end: with 100
            // items and a highest visible position of 14, that is 100 - 14 - 1 = 85.
            if (reverseLayout) {
                itemsBefore = Math.max(0, state.getItemCount() - maxPosition - 1);
            } else {
                itemsBefore = Math.max(0, minPosition);
            }
            if (!smoothScrollbarEnabled) {
                return itemsBefore;
            }
            // Average item size times the items before, plus how far startChild sits above the
            // padded start. Positions 10 to 14 spanning 500 px give 100 px per item and 1000 px;
            // if startChild starts at -30 with zero padding, 30 is added, giving 1030.
            return Math.round(itemsBefore * ((float) Math.abs(orientation.getDecoratedEnd(endChild)
                    - orientation.getDecoratedStart(startChild))
                    / (Math.abs(layoutPosition(startChild) - layoutPosition(endChild))
                    + 1)) + (orientation.getStartAfterPadding() - orientation.getDecoratedStart(startChild)));
        }
        return 0;
    }

    /**
     * Without smooth scrolling the range is the item count; with it, the range is the estimated
     * pixel length of the whole list.
     */
    public static int computeScrollRange(RecyclerView.State state, OrientationHelper orientation, View startChild,
            View endChild, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.getChildCount() != 0 && state.getItemCount() != 0 && startChild != null && endChild != null) {
            if (!smoothScrollbarEnabled) {
                return state.getItemCount();
            }
            // Pixel span over laid-out item count gives the average item size, which is scaled by
            // the item count and truncated: 500 px over 5 items with 100 items gives 10000.
            return (int) ((float) (orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild))
                    / (Math.abs(layoutPosition(startChild)
                    - layoutPosition(endChild)) + 1) * state.getItemCount());
        }
        return 0;
    }

    /** Deletes a whole span when the cursor touches it or sits inside it. */
    public static boolean handleDeleteKey(Editable editable, KeyEvent event, boolean forwardDelete) {
        // A delete key pressed with any modifier is left for normal handling.
        if (!KeyEvent.metaStateHasNoModifiers(event.getMetaState())) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        // Only a collapsed cursor with a valid position continues; a range selection or no
        // selection returns false.
        if ((selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd ? 0 : 1) != 0) {
            return false;
        }
        EmojiSpan[] spans = editable.getSpans(selectionStart, selectionEnd, EmojiSpan.class);
        if (spans != null && spans.length > 0) {
            for (EmojiSpan span : spans) {
                int spanStart = editable.getSpanStart(span);
                int spanEnd = editable.getSpanEnd(span);
                // A forward delete removes a span that starts at the cursor, and a backward delete
                // removes one that ends there. A cursor strictly inside a span removes it either
                // way. Only the first matching span is deleted, and true reports the key as
                // handled.
                if (forwardDelete && spanStart == selectionStart || !forwardDelete && spanEnd == selectionStart
                        || selectionStart > spanStart && selectionStart < spanEnd) {
                    editable.delete(spanStart, spanEnd);
                    return true;
                }
            }
        }
        return false;
    }

    /** The adapter position a laid-out child had at its last layout (the library's LayoutManager.getPosition). */
    private static int layoutPosition(View child) {
        return ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition();
    }

    /** The owner's lifecycle scope (androidx's lifecycleScope): made once, cancelled when the owner is destroyed. */
    public static kotlinx.coroutines.CoroutineScope getOrCreateScope(androidx.lifecycle.LifecycleOwner owner) {
        return androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** Returns the lifecycle's cached scope, creating and registering one if none is stored yet. */
    public static final LifecycleCoroutineScope getCoroutineScope(LifecycleOwner owner) {
        // A scope already stored in the lifecycle's reference is returned as is, so all callers
        // for one lifecycle share one scope.
        Lifecycle lifecycle = owner.getLifecycle();
        LifecycleCoroutineScope scope;
        int stored;
        do {
            AtomicHolder scopeRef = lifecycle.internalScopeRef;
            scope = (LifecycleCoroutineScope) ((AtomicReference) scopeRef.ref).get();
            if (scope != null) {
                return scope;
            }
            // The candidate scope gets a new job plus the main dispatcher's immediate variant; it
            // is dropped if another thread stores a scope first.
            JobImpl job = new JobImpl(null);
            DefaultScheduler defaultScheduler = Dispatchers.defaultDispatcher;
            CoroutineContext context = ContextUtils.combine(job, ((HandlerDispatcher) MainDispatcherLoader.dispatcher).immediate);
            scope = new LifecycleCoroutineScope(lifecycle, context);
            AtomicReference ref = (AtomicReference) scopeRef.ref;
            // The compare-and-set stores the candidate only while the slot is empty. If the slot
            // fills first, stored becomes 0 and the outer loop reads and returns the stored scope.
            // A failed set that still finds null just tries again.
            while (true) {
                if (ref.compareAndSet(null, scope)) {
                    stored = 1;
                    break;
                }
                if (ref.get() != null) {
                    stored = 0;
                    break;
                }
            }
        } while (stored == 0);
        DefaultScheduler defaultScheduler = Dispatchers.defaultDispatcher;
        // Only the thread whose candidate was stored reaches this launch, so registration runs
        // once per scope on the main immediate dispatcher.
        Builders.launch(scope, ((HandlerDispatcher) MainDispatcherLoader.dispatcher).immediate, new ScopeRegistration(scope, null), 2);
        return scope;
    }

    public static final Bundle requireBundle(String key, Bundle bundle) {
        // getBundle yields null both when the key is absent and when its value is not a Bundle;
        // both cases end in the exception.
        Bundle savedBundle = bundle.getBundle(key);
        if (savedBundle == null) {
            throw new IllegalArgumentException(androidx.appcompat.widget.h3_2.p("No valid saved state was found for the key '",
                    key,
                    "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
        }
        return savedBundle;
    }

    /** Maps a single-bit type flag to its bit index. */
    public static int typeToIndex(int type) {
        // Each accepted value is a single bit from 1 to 256 and maps to its bit index: 16 gives 4
        // and 256 gives 8. Any other value, including 0, 3 or 512, throws.
        if (type != 1) {
            if (type != 2) {
                if (type != 4) {
                    if (type != 8) {
                        if (type != 16) {
                            if (type != 32) {
                                if (type != 64) {
                                    if (type != 128) {
                                        if (type != 256) {
                                            throw new IllegalArgumentException(CommonHelpers.concat("type needs to be >= FIRST and <= LAST, type=",
                                                    type));
                                        }
                                        return 8;
                                    }
                                    return 7;
                                }
                                return 6;
                            }
                            return 5;
                        }
                        return 4;
                    }
                    return 3;
                }
                return 2;
            }
            return 1;
        }
        return 0;
    }

    public static boolean isTraceEnabled() {
        try {
            // While nothing is cached, Trace.isEnabled is tried directly; on platforms that lack
            // it, the error is caught and the reflective path below is used. Once the method is
            // cached, calls go straight to reflection.
            if (isTagEnabledMethod == null) {
                return Trace.isEnabled();
            }
        } catch (NoSuchMethodError | NoClassDefFoundError e1) {
            // falls back to reflection below
        }
        boolean enabled = false;
        try {
            if (isTagEnabledMethod == null) {
                // Both reflective lookups run only once, and later calls reuse the static fields;
                // getLong takes null because TRACE_TAG_APP is a static field.
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", long.class);
            }
            enabled = (Boolean) isTagEnabledMethod.invoke(null, traceTagApp);
        } catch (Exception e1) {
            // An exception thrown by isTagEnabled itself is unwrapped: runtime exceptions are
            // rethrown as they are and others are wrapped. Any other reflective failure is logged
            // at verbose level, and the method then returns false.
            if (e1 instanceof InvocationTargetException) {
                Throwable cause = e1.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new RuntimeException(cause);
            }
            Log.v("Trace", "Unable to call isTagEnabled via reflection", e1);
        }
        return enabled;
    }

    public static PreferenceDataStoreDelegate createPreferencesDataStore(String name, CorruptionHandler corruptionHandler) {
        DefaultMigrations migrations = DefaultMigrations.INSTANCE;
        IoScheduler ioScheduler = Dispatchers.ioDispatcher;
        JobImpl job = new JobImpl(null);
        // The delegate gets the name, the corruption handler, the default migrations and a scope
        // derived from the IO dispatcher plus a new job.
        ContextScope scope = com.google.android.gms.internal.measurement.j4_2.a(ContextUtils.combine(ioScheduler, job));
        return new PreferenceDataStoreDelegate(name, corruptionHandler, migrations, scope);
    }
}
