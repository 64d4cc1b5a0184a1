package app.devicereg;

import kotlin.coroutines.Continuation;

/**
 * Gives the device's API id and registers the device to get one. register is a suspending call
 * whose result is a registration outcome (Success, LimitOver or Failure).
 */
public interface ApiKeyProvider {
    /**
     * The stored API id, "" before registration.
     */
    String getApiId();

    Object register(Continuation<Object> continuation);
}
