package core;

import crashreport.store.FabricLogger;

/**
 * Hands out the crash reporter's shared logger, which writes info and above to Logcat.
 */
public final class LoggerProvider {
    private static final FabricLogger LOGGER = new FabricLogger(6);

    private LoggerProvider() {
    }

    public static Logger getLogger() {
        return LOGGER;
    }
}
