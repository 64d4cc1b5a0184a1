package remote;

import android.os.IBinder;

import binder.BaseProxy;

/**
 * Proxy of the remote service that remote calls are sent to.
 */
public class RemoteService extends BaseProxy {
    public RemoteService(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
