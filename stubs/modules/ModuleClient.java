// Stand-in for Play services' ModuleInstallClient: runs module install calls and answers through a task.
package modules;

import tasks.PendingTask;

public interface ModuleClient {
    /** Runs the built call; method 0 reads, 1 writes. */
    PendingTask runCall(int method, Object call);
}
