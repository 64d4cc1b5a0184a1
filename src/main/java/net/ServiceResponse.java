package net;

/**
 * Result of a service call: the HTTP code, and the parsed body or the error body.
 */
public final class ServiceResponse {
    public final int code;
    public final Object body;
    public final Object errorBody;

    public ServiceResponse(int code, Object body, Object errorBody) {
        this.code = code;
        this.body = body;
        this.errorBody = errorBody;
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }
}
