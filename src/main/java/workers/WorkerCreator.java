package workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/**
 * Builds one kind of worker with its dependencies. A creator that does not override
 * {@link #create} builds nothing, and the worker is then made by WorkManager's default factory.
 */
public interface WorkerCreator {
    default ListenableWorker create(Context context, WorkerParameters parameters) {
        return null;
    }
}
