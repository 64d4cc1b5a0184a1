package app.devicereg;

/** The outcome of registering this device: Success, LimitOver or Failure, and nothing else. */
public abstract sealed class RegistrationResult permits Success, LimitOver, Failure {
}
