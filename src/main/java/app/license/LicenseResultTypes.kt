package app.license

/** What a licence start answers: SuccessResult or FailureResult. */
typealias LicenseStartResult = LicenseResult

/** What a licence info request answers: ActiveLicense or InactiveLicense. */
typealias LicenseInfoResult = LicenseStatus
