package workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import maps.FixedMap;

import providers.Provider;

/**
 * Worker factory keyed by fully qualified worker class name. Each key maps to a provider of a
 * {@link WorkerCreator}. For a name with no entry, or a creator that builds nothing, it returns
 * null so WorkManager falls back to its default factory.
 */
public final class MappedWorkerFactory extends WorkerFactory {
    public final FixedMap workerFactories;

    public MappedWorkerFactory(FixedMap workerFactories) {
        if (workerFactories == null) {
            throw new NullPointerException("workerFactories");
        }
        this.workerFactories = workerFactories;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        Object provider = workerFactories.get(workerClassName);
        if (provider == null) {
            return null;
        }
        WorkerCreator creator = (WorkerCreator) ((Provider) provider).get();
        return creator.create(appContext, workerParameters);
    }
}
