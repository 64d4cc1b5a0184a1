package client;

/**
 * A service client that runs calls through its connected service.
 */
public interface ServiceClient extends BaseClient {
}
