// Stand-in for Firebase Realtime Database's CompletionListener; lets the app's code run here.
package i7;

/**
 * Hears the end of a write: a null error means it succeeded.
 */
public interface c_2 {
    void a(a_2 databaseError);
}
