package app.di;

/**
 * The call screening dialog shown when the app asks the system for the call screening role: OK
 * runs the role request.
 */
public class CallScreeningOsRequestDialog extends CallScreeningDialog {
}
