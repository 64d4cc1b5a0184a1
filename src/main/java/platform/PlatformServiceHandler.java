package platform;

import android.util.Log;

import handlers.ServiceHandler;

/** The Android handler: an uncaught error is logged before the default handling runs. */
public final class PlatformServiceHandler implements ServiceHandler {
    @Override
    public void handleException(Throwable exception) {
        Log.e("Uncaught", "Uncaught exception in " + Thread.currentThread().getName(), exception);
    }
}
