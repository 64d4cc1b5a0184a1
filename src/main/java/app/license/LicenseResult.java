package app.license;

/** The outcome of a licence request: SuccessResult or FailureResult. */
public abstract class LicenseResult {
}
