package remote;

import client.ServiceClient;

/**
 * A service client whose getService is a RemoteService.
 */
public interface RemoteClient extends ServiceClient {
}
