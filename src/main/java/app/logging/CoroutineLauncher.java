package app.logging;

import android.content.Context;
import android.util.Log;

import app.messaging.CompositeHelper;
import app.number.CallType;
import app.number.NumberCategory;
import app.number.PhoneEntry;
import app.user.PreferenceKey;

import callhandling.ScreeningResult;

import calls.data.CallLogEntry;

import components.ComponentHolder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import settings.BlackLevel;
import settings.PreferenceStore;

/**
 * Starts coroutines from Java code and logs or reports problems under the app's tag.
 */
public final class CoroutineLauncher {
    public static final String TAG = "TPMobile";

    private CoroutineLauncher() {
    }

    /**
     * Launches block in scope. mask is the Kotlin default-argument mask: bit 1 means no context
     * was given (the scope's own context is used), bit 2 means the default start.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask) {
        if (scope == null) {
            throw new NullPointerException("scope");
        }
        if (block == null) {
            throw new NullPointerException("block");
        }
        CoroutineContext used = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, used, CoroutineStart.DEFAULT, (Function2) block);
    }

    /** A single-value source that runs block when subscribed and emits its result. */
    public static app.rx.CoroutineSource launch(Function2 block) {
        return new app.rx.CoroutineSource(block);
    }

    /** The application's dependency component. */
    public static Object getComponent(Context context) {
        Context app = context.getApplicationContext();
        if (!(app instanceof ComponentHolder)) {
            throw new IllegalStateException("Application does not hold a component: " + app);
        }
        return ((ComponentHolder) app).generatedComponent();
    }

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void d(String message) {
        log(message);
    }

    public static void logWarning(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public static void logError(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void report(Throwable error) {
        Log.e(TAG, "reported error", error);
    }

    public static void reportError(Throwable error) {
        report(error);
    }

    /**
     * Decides what to do with a screened call. call holds the looked-up entry (primary) and the
     * call direction (secondary). Allowed, address-book and unremarkable numbers pass; numbers the
     * user denied are blocked; blacklisted numbers are blocked when the settings say so (incoming:
     * INCOMING_BLACK_DANGER, outgoing: the high level) and shown in a popup otherwise; incoming
     * nuisance numbers are blocked at the incoming High level; nuisance, foreign and yellow-page
     * numbers get a popup when their check is on (incoming foreign: INCOMING_FOREIGN, which may
     * also reject); anonymous incoming calls are blocked when anonymous rejection is on.
     */
    public static ScreeningResult screen(CompositeHelper call, PreferenceStore settings) {
        PhoneEntry entry = (PhoneEntry) call.primary;
        boolean outgoing = call.secondary == CallType.OUTGOING;
        NumberCategory category = entry.category;
        if (category == null) {
            return ScreeningResult.ALLOW;
        }
        switch (category) {
            case deny:
                return ScreeningResult.BLOCK;
            case anonymous:
                return !outgoing && settings.isAnonymousRejectEnabled() ? ScreeningResult.BLOCK : ScreeningResult.ALLOW;
            case black:
                if (outgoing ? settings.isOutgoingKillEnabled() : settings.isIncomingKillEnabled()) {
                    return ScreeningResult.BLOCK;
                }
                return ScreeningResult.POPUP;
            case warn:
                // The incoming High level rejects nuisance numbers too.
                if (!outgoing && settings.isIncomingKillEnabled() && settings.isDangerHighEnabled()) {
                    return ScreeningResult.BLOCK;
                }
                // Otherwise as the other nuisance categories.
            case unwanted:
            case warnForeign:
                if (outgoing ? settings.getBlackLevel() != BlackLevel.LOW : settings.isIncomingCheckEnabled()) {
                    return ScreeningResult.POPUP;
                }
                return ScreeningResult.ALLOW;
            case foreign:
                // INCOMING_FOREIGN: 1 rejects, 2 (the default) warns, anything else lets it ring.
                int foreign = outgoing ? 2 : (int) settings.storage.getLong(PreferenceKey.INCOMING_FOREIGN, 2L);
                return foreign == 1 ? ScreeningResult.BLOCK : foreign == 2 ? ScreeningResult.POPUP : ScreeningResult.ALLOW;
            case yellow:
                return settings.isEnabled(outgoing ? PreferenceKey.OUTGOING_YELLOW : PreferenceKey.INCOMING_YELLOW)
                        ? ScreeningResult.POPUP : ScreeningResult.ALLOW;
            default:
                return ScreeningResult.ALLOW;
        }
    }

    /**
     * The call-log row for a screened call: its number, the category code as type, the decision's
     * ordinal as setting, 1 for outgoing (0 otherwise), no duration yet, the call's creation time
     * as date, and now as the row's creation time.
     */
    public static CallLogEntry toLogEntry(CompositeHelper call, ScreeningResult result, long creationTimeMillis) {
        PhoneEntry entry = (PhoneEntry) call.primary;
        int type = entry.category == null ? NumberCategory.unknown.code : entry.category.code;
        int inOut = call.secondary == CallType.OUTGOING ? 1 : 0;
        return new CallLogEntry(0L, entry.number.raw, type, result.ordinal(), inOut, 0,
                Long.valueOf(creationTimeMillis), System.currentTimeMillis());
    }
}
