// Stand-in for Play's ReviewException (obfuscated name): the review service is not there (error code -1, Play Store not found).
package y3;

public final class k_2 extends Exception {
    /** The review error code: -1, the Play Store is not installed. */
    public final int errorCode = -1;

    public k_2() {
        super("Review Error(-1): The Play Store app is either not installed or not the official version.");
    }
}
