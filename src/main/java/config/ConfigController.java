/*
 * Holds the executor that config work is run on. A null executor is rejected when the object is
 * built.
 */
package config;

import java.util.concurrent.Executor;

/**
 * Runs config work on its executor.
 */
public final class ConfigController {
    public final Executor executor;

    public ConfigController(Executor executor) {
        if (executor == null) {
            throw new NullPointerException("executor");
        }
        this.executor = executor;
    }
}
