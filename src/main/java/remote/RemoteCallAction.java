package remote;

import client.ApiClient;

/**
 * A remote call run on a connected client; its result goes to the given task source.
 */
public interface RemoteCallAction {
    void accept(ApiClient client, Object taskSource);
}
