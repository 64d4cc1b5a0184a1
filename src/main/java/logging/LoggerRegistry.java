package logging;

import shared.InstanceCache;

/**
 * Keeps the loggers made so far, one per LoggerOptions. Guarded by LoggerRegistry.class; cache is
 * created on first use.
 */
public final class LoggerRegistry {
    public static InstanceCache cache;

    private LoggerRegistry() {
    }
}
