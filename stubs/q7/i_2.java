// Stand-in for Firebase Realtime Database's PushIdGenerator state (the caller builds the ids); lets the app's code run here.
package q7;

import java.util.Random;

/**
 * a is the random source, b the time of the last id and c its twelve counter digits.
 */
public final class i_2 {
    public static final Random a = new Random();
    public static long b;
    public static final int[] c = new int[12];

    private i_2() {
    }
}
