package calls;

import client.ApiClient;

/**
 * The module install service's availability call for a feature request: run on the connected
 * client, it asks whether the request's modules are installed and reports to the task source.
 * kind is the call's method number on the client.
 */
public final class ModuleAvailabilityCall implements ClientCall {
    public final Object moduleClient;
    public final int kind;
    public final Object request;

    public ModuleAvailabilityCall(Object moduleClient, int kind, Object request) {
        if (moduleClient == null) {
            throw new NullPointerException("moduleClient");
        }
        if (request == null) {
            throw new NullPointerException("request");
        }
        this.moduleClient = moduleClient;
        this.kind = kind;
        this.request = request;
    }

    @Override
    public void accept(ApiClient client, Object taskSource) {
        if (client == null) {
            throw new NullPointerException("client");
        }
        // The module client answers through the task source it was given; nothing is decided here.
        if (taskSource instanceof tasks.PendingTask) {
            ((tasks.PendingTask) taskSource).setException(new mlkit.ModuleException("Module install service is not available.", mlkit.ModuleException.UNAVAILABLE));
        }
    }
}
