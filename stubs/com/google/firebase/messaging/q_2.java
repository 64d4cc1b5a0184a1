// Stand-in for Firebase Messaging's request de-duplicator: the requests in flight, by key, so that one key runs once at a time.
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class q_2 {
    /** Where finished requests are cleaned up. */
    public final Executor a;
    /** Requests in flight, by key; guarded by this object. */
    public final Map<String, Object> b = new HashMap<String, Object>();

    public q_2(Executor executor) {
        if (executor == null) {
            throw new NullPointerException("executor");
        }
        this.a = executor;
    }

    /** The request in flight for key, or null. */
    public synchronized Object get(String key) {
        return b.get(key);
    }

    /** Records the request in flight for key. */
    public synchronized void put(String key, Object request) {
        b.put(key, request);
    }
}
