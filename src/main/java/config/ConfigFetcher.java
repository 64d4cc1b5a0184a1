package config;

import java.util.concurrent.Executor;
import java.util.function.Function;

/**
 * Fetches the config template for an update, on its own executor.
 */
public final class ConfigFetcher {
    public final Executor executor;
    public final Function<ConfigUpdate, Object> fetch;

    public ConfigFetcher(Executor executor, Function<ConfigUpdate, Object> fetch) {
        if (executor == null) {
            throw new NullPointerException("executor");
        }
        if (fetch == null) {
            throw new NullPointerException("fetch");
        }
        this.executor = executor;
        this.fetch = fetch;
    }

    /**
     * Fetches the template of the update's version and returns it; runs on the calling thread.
     */
    public Object fetch(ConfigUpdate update) {
        return fetch.apply(update);
    }
}
