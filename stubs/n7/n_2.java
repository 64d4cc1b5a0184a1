// Stand-in for Firebase Realtime Database's server-time clock; lets the app's code run here.
package n7;

/**
 * c gives the current time in milliseconds.
 */
public final class n_2 {
    public long c() {
        return System.currentTimeMillis();
    }
}
