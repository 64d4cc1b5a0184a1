package remote;

/**
 * The API a remote call belongs to; results of its calls are reported against it.
 */
public interface RemoteApi {
}
