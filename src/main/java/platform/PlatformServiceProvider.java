package platform;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import services.ServiceProvider;

/** The Android provider: main-thread work is posted to the main looper. */
public final class PlatformServiceProvider implements ServiceProvider {
    @Override
    public int getLoadPriority() {
        return Integer.MAX_VALUE / 2;
    }

    @Override
    public Executor createExecutor() {
        final Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }
}
