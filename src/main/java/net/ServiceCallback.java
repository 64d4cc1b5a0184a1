package net;

/**
 * Told how a service call ended.
 */
public interface ServiceCallback {
    void onResponse(ServiceCall call, ServiceResponse response);

    void onFailure(ServiceCall call, Throwable t);
}
