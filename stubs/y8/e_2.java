// Stand-in for Firebase Remote Config's fetch-throttled exception (obfuscated name).
package y8;

/** A fetch was refused because fetches are throttled until a later time. */
public class e_2 extends Exception {
    public final long throttleEndTimeMillis;

    public e_2(String message, long throttleEndTimeMillis) {
        super(message);
        this.throttleEndTimeMillis = throttleEndTimeMillis;
    }
}
