package api;

/**
 * Retrofit service for the Aries account server. Its calls are declared by the code that uses
 * them; paths are relative to the base URL set in workers.AriesApiModule.
 */
public interface AriesApi {
}
