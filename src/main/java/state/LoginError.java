package state;

import core.ErrorType;

/**
 * The login screen's error states, as the ErrorType values the screen keeps in currentError.
 */
public final class LoginError {
    public static final ErrorType NO_ERROR = ErrorType.NO_ERROR;
    public static final ErrorType NOT_FOUND_SIM = ErrorType.NOT_FOUND_SIM;
    public static final ErrorType NO_LOGIN_GOOGLEPLAY = ErrorType.NO_LOGIN_GOOGLEPLAY;

    private LoginError() {
    }
}
