package coroutineinternal;

import android.os.Handler;
import android.os.Looper;

import coroutinecore.CoroutineDispatcher;
import handler.HandlerDispatcher;

/** Holds the main dispatcher: a HandlerDispatcher on the main looper. */
public final class MainDispatcherLoader {
    public static final CoroutineDispatcher dispatcher = new HandlerDispatcher(new Handler(Looper.getMainLooper()), "Main", false);

    private MainDispatcherLoader() {
    }
}
