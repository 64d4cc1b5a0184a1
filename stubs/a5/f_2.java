// Stand-in for Play services' OnFailureListener (obfuscated name).
package a5;

/** Told the exception of a task that failed. */
public interface f_2 {
    void n(Exception exception);
}
