package client;

/**
 * A client bound to a remote service; getService gives the connected service interface.
 */
public interface BaseClient {
    /** The connected service; throws IllegalStateException when not connected. */
    Object getService();
}
