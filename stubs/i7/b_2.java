// Stand-in for Firebase Realtime Database's DatabaseException; lets the app's code run here.
package i7;

/**
 * A misuse of the database: a bad URL, path or value.
 */
public class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }
}
