package client;

/**
 * A client connected to one Play services API; the concrete client gives access to its service.
 */
public interface ApiClient {
}
