// Stand-in for Play services' module install client: no module service exists here, so every call fails as unavailable.
package moduleinstall;

import android.content.Context;

import mlkit.ModuleException;

import modules.ModuleClient;

import tasks.PendingTask;

public final class InstallClient implements ModuleClient {
    public final Context context;

    public InstallClient(Context context) {
        if (context == null) {
            throw new NullPointerException("context");
        }
        this.context = context;
    }

    @Override
    public PendingTask runCall(int method, Object call) {
        PendingTask task = new PendingTask();
        task.setException(new ModuleException("Module install service is not available.", ModuleException.UNAVAILABLE));
        return task;
    }
}
