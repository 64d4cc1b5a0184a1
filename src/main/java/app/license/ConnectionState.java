package app.license;

/** The billing client's connection as the setup reports it. */
public enum ConnectionState {
    CONNECTED
}
