package services;

import java.util.concurrent.Executor;

/** A bundled service that supplies the executor for main-thread work. */
public interface ServiceProvider {
    /** Higher wins when several providers are found. */
    int getLoadPriority();

    Executor createExecutor();
}
