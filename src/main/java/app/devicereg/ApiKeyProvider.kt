package app.devicereg

/**
 * Gives the device's API id and registers the device to get one. register's result is a
 * registration outcome (Success, LimitOver or Failure).
 */
interface ApiKeyProvider {
    /** The stored API id, "" before registration. */
    fun getApiId(): String

    suspend fun register(): RegistrationResult
}
