// Stand-in for ML Kit's MlKitException: a failure with ML Kit's error code.
package mlkit;

public class ModuleException extends Exception {
    public static final int UNAVAILABLE = 14;

    public final int errorCode;

    public ModuleException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
