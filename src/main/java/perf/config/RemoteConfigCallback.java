/*
 * Serves as both the success listener and the failure listener of a task. A success result is cast
 * to Boolean and passed with the manager to RemoteConfigManager.a, and a failure exception is
 * passed to RemoteConfigManager.b.
 */
package perf.config;

import com.google.firebase.perf.config.RemoteConfigManager;

import tasks.OnFailureListener;
import tasks.OnSuccessListener;

public final class RemoteConfigCallback implements OnSuccessListener, OnFailureListener {
    public final RemoteConfigManager manager;

    public RemoteConfigCallback(RemoteConfigManager remoteConfigManager) {
        this.manager = remoteConfigManager;
    }

    @Override
    public final void onSuccess(Object obj) {
        // A non-Boolean success result throws ClassCastException here.
        RemoteConfigManager.a(this.manager, (Boolean) obj);
    }

    @Override
    public final void onFailure(Exception exc) {
        RemoteConfigManager.b(this.manager, exc);
    }
}
