package app.backend;

/** A backend that events are sent to; send answers with the backend's response. */
public interface i_2 {
    BackendResponse send(Object request);
}
