// Stand-in for Play services' OnSuccessListener (obfuscated name).
package a5;

/** Told the result of a task that succeeded. */
public interface g_2 {
    void d(Object result);
}
