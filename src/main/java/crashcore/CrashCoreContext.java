package crashcore;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * What the crash-report core runs with: the app context and its single background worker, so
 * report work runs one task at a time in order.
 */
public final class CrashCoreContext {
    public final Context context;
    public final ExecutorService executor;

    public CrashCoreContext(Context context) {
        this(context, Executors.newSingleThreadExecutor());
    }

    public CrashCoreContext(Context context, ExecutorService executor) {
        this.context = context;
        this.executor = executor;
    }
}
