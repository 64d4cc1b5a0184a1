// Stand-in for Firebase Realtime Database's DatabaseError: the code, message and exception of a failed operation; lets the app's code run here.
package i7;

/**
 * Why a database operation failed.
 */
public class a_2 {
    public final int code;
    public final String message;

    public a_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** The failure as an exception. */
    public Exception b() {
        return new RuntimeException("Firebase Database error: " + message);
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
