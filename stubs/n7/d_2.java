// Stand-in for Firebase Realtime Database's Context: the Android context and the run loop of one database; lets the app's code run here.
package n7;

/**
 * The settings a database runs with: the Android context and e, its run loop.
 */
public final class d_2 {
    public final android.content.Context android;
    public final h_2 e = new h_2();

    public d_2(android.content.Context android) {
        this.android = android;
    }
}
