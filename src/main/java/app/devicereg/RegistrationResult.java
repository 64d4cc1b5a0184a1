package app.devicereg;

/** The outcome of registering this device: Success, LimitOver or Failure. */
public abstract class RegistrationResult {
}
