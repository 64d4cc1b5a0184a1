package configupdate;

import config.ConfigFetcher;

import java.util.concurrent.Executor;

import tasks.SuccessListener;

/**
 * Listens for config updates: fetches each new version with the fetcher and tells the app
 * (onUpdate) on its own executor.
 */
public final class ConfigUpdateListener {
    public final ConfigFetcher fetcher;
    public final Executor executor;
    public final SuccessListener listener;

    public ConfigUpdateListener(ConfigFetcher fetcher, Executor executor, SuccessListener listener) {
        this.fetcher = fetcher;
        this.executor = executor;
        this.listener = listener;
    }

    public void onUpdate(Object fetched) {
        listener.accept(fetched);
    }
}
